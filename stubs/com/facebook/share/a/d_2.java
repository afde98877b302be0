// Stand-in for the Facebook SDK's Sharer.Result (obfuscated name): the code only names it as the share callback's result.
package com.facebook.share.a;

public final class d_2 {
}
