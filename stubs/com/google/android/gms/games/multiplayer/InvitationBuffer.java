// Stand-in for Play Games Services: a buffer of invitations, only passed through to the log.
package com.google.android.gms.games.multiplayer;

public class InvitationBuffer
{
}
