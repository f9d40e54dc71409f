// Stand-in for Play Games Services: an invitation to a match, only passed through to the log.
package com.google.android.gms.games.multiplayer;

public class Invitation
{
}
