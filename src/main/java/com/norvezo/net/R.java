package com.norvezo.net;

public final class R {
    private R() {}
}
