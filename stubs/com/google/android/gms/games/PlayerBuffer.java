// Stand-in for Play Games Services: a buffer of players, only passed through to the log.
package com.google.android.gms.games;

public class PlayerBuffer
{
}
