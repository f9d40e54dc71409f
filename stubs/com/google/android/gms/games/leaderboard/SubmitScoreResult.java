// Stand-in for Play Games Services: the result of a submitted score, only passed through to the log.
package com.google.android.gms.games.leaderboard;

public class SubmitScoreResult
{
}
