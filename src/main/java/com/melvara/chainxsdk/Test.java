package com.melvara.chainxsdk;

public class Test {
}
