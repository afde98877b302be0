// Stand-in for Google+'s People.LoadPeopleResult (obfuscated name): the result of loading the visible people.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Result;

public interface d_2 extends Result {
}
