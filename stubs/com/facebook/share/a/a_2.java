// Stand-in for a Facebook SDK share helper (obfuscated name; likely CallbackManager): the code only holds one.
package com.facebook.share.a;

public class a_2 {
}
