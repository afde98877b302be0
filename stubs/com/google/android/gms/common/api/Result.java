// Stand-in for Play services' Result: what a PendingResult hands back.
package com.google.android.gms.common.api;

/**
 * This interface is empty here, whereas Play services' Result declares getStatus.
 */
public interface Result {
}
