// Stand-in for the Facebook SDK's FacebookException (obfuscated name).
package com.facebook;

public class t extends RuntimeException {
}
