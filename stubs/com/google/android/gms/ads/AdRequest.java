package com.google.android.gms.ads;

/** Stand-in: ads SDK AdRequest. */
public class AdRequest { }
