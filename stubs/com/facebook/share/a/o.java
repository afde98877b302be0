// Stand-in for a Facebook SDK share dialog class (obfuscated name; likely ShareDialog): the code only holds one.
package com.facebook.share.a;

public class o {
}
