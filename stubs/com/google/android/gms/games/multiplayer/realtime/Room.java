// Stand-in for Play Games Services: a real-time multiplayer room, only passed through to the log.
package com.google.android.gms.games.multiplayer.realtime;

public class Room
{
}
