// Stand-in for Play Games Services: a buffer of achievements, only passed through to the log.
package com.google.android.gms.games.achievement;

public class AchievementBuffer
{
}
