package com.kwad.sdk.commercial.c;

/** Stand-in for the Kuaishou ad SDK's (obfuscated) base class of its JSON models; it adds nothing. */
public class a_2 {
}
