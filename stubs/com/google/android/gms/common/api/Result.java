// Stand-in for Play services' Result (real name of common.api.m).
package com.google.android.gms.common.api;

public interface Result extends m {
}
