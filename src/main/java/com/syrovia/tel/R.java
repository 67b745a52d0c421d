package com.syrovia.tel;

public final class R {
}
