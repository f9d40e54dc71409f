// Stand-in for Play Games Services: a game's details, with the getters that the plug-in reads.
package com.google.android.gms.games;

import android.net.Uri;

public interface Game
{
	int getAchievementTotalCount( );
	String getApplicationId( );
	String getDescription( );
	String getDeveloperName( );
	String getDisplayName( );
	Uri getFeaturedImageUri( );
	Uri getHiResImageUri( );
	Uri getIconImageUri( );
	int getLeaderboardCount( );
	String getPrimaryCategory( );
	String getSecondaryCategory( );
	boolean isPlayEnabledGame( );
}
