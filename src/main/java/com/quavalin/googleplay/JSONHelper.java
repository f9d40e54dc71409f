/*
 * Turns Play Games objects (a game, a player, a leaderboard score and a leaderboard) into
 * json-simple JSONObject maps that other code can serialise to strings. Each overload returns an
 * empty object when given null, and otherwise copies fields under fixed key names. Image URIs are
 * reduced to their path part and left out when absent. The score overload reuses the player
 * overload to nest the score holder.
 */
package com.quavalin.googleplay;

import android.net.Uri;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import org.json.simple.JSONObject;

public final class JSONHelper
{
	public static final JSONObject ToJSON( Game a_Game )
	{
		JSONObject obj = new JSONObject();
		
		if( a_Game != null )
		{
			obj.put( "achievementCount", a_Game.getAchievementTotalCount() );
			obj.put( "applicationId", a_Game.getApplicationId() );
			obj.put( "description", a_Game.getDescription() );
			obj.put( "developerName", a_Game.getDeveloperName() );
			obj.put( "displayName", a_Game.getDisplayName() );		
			// Each image key is written only when its URI is non-null, so readers of the JSON must
			// treat the three image path keys as optional.
			Uri featuredUri = a_Game.getFeaturedImageUri();

			if( featuredUri != null )
				obj.put( "featuredImagePath", featuredUri.getPath() );

			Uri hiResUri = a_Game.getHiResImageUri();
			
			if( hiResUri != null )
				obj.put( "hiResImagePath", hiResUri.getPath() );
					
			Uri iconUri = a_Game.getIconImageUri();
			
			if( iconUri != null )
				obj.put( "iconImagePath", iconUri.getPath() );
							
			obj.put( "leaderboardsCount", a_Game.getLeaderboardCount() );
			obj.put( "primaryCategory", a_Game.getPrimaryCategory() );
			obj.put( "secondaryCategory", a_Game.getSecondaryCategory() );
			obj.put( "isPlayEnabled", a_Game.isPlayEnabledGame() );
		}
		
		return obj;
	}
		
	public static final JSONObject ToJSON( final Player a_Player )
	{
		JSONObject obj = new JSONObject();
		
		if( a_Player != null )
		{
			obj.put( "playerId", a_Player.getPlayerId() );
			obj.put( "displayName", a_Player.getDisplayName() );
			obj.put( "timestamp", a_Player.getRetrievedTimestamp() );

			// Image paths are guarded by the player's has-image flags rather than by a null check
			// on the URI.
			if( a_Player.hasHiResImage() )
				obj.put( "hiResPath", a_Player.getHiResImageUri().getPath() );

			if( a_Player.hasIconImage() )
				obj.put( "iconPath", a_Player.getIconImageUri().getPath() );
		}
		
		return obj;
	}
	
	public static final JSONObject ToJSON( final LeaderboardScore a_Score )
	{
		JSONObject obj = new JSONObject();
		
		if( a_Score != null )
		{
			obj.put( "rank", a_Score.getRank() );
			obj.put( "displayRank", a_Score.getDisplayRank() );
			obj.put( "rawScore", a_Score.getRawScore() );
			obj.put( "displayScore", a_Score.getDisplayScore() );
			obj.put( "timestampMillis", a_Score.getTimestampMillis() );
			
			// The holder is nested as a full player object built by the Player overload, e.g.
			// {"rank":1,...,"scoreHolder":{"playerId":...}}.
			if( a_Score.getScoreHolder() != null )
				obj.put( "scoreHolder", ToJSON( a_Score.getScoreHolder() ) );
		}
		
		return obj;
	}
	
	public static final JSONObject ToJSON( final Leaderboard a_Leaderboard )
	{
		JSONObject obj = new JSONObject();
		
		if( a_Leaderboard != null )
		{
			obj.put( "leaderboardId", a_Leaderboard.getLeaderboardId() );
			obj.put( "displayName", a_Leaderboard.getDisplayName() );
			// The score order is stored as the raw int the API returns, not as a name.
			obj.put( "scoreOrder", a_Leaderboard.getScoreOrder() );
			Uri uri = a_Leaderboard.getIconImageUri();
			
			if( uri != null )
				obj.put( "iconImagePath", uri.getPath() );		
		}
		
		return obj;
	}
}
