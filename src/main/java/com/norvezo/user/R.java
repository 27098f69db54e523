package com.norvezo.user;

public final class R {
    private R() {}
}
