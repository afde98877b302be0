// Stand-in for Play services' Result (obfuscated name; Result extends it): what a PendingResult hands back.
package com.google.android.gms.common.api;

public interface m {
}
