/*
 * Checks JSONHelper.ToJSON: each overload turns null into an empty object, and a player's image
 * paths appear only when the player says it has that image, with just the path part of the URI
 * kept.
 */
package com.quavalin.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.net.Uri;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import org.json.simple.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class JSONHelperTest
{
	@Test
	public void everyOverloadGivesAnEmptyObjectForNull( )
	{
		// Each cast picks a different ToJSON overload at compile time, so all four null branches
		// are run.
		assertEquals( "{}", JSONHelper.ToJSON( ( Game )null ).toJSONString() );
		assertEquals( "{}", JSONHelper.ToJSON( ( Player )null ).toJSONString() );
		assertEquals( "{}", JSONHelper.ToJSON( ( LeaderboardScore )null ).toJSONString() );
		assertEquals( "{}", JSONHelper.ToJSON( ( Leaderboard )null ).toJSONString() );
	}
	
	@Test
	public void playerImagePathsAppearOnlyWhenThePlayerReportsThatImage( )
	{
		Player player = mock( Player.class );
		// hasHiResImage is left at Mockito's default of false, so hiResPath must stay out even
		// though a URI is set.
		when( player.getHiResImageUri() ).thenReturn( Uri.parse( "https://images.test/player/hires.png" ) );
		when( player.hasIconImage() ).thenReturn( true );
		when( player.getIconImageUri() ).thenReturn( Uri.parse( "https://images.test/player/icon.png" ) );
		
		JSONObject obj = JSONHelper.ToJSON( player );
		
		assertFalse( obj.containsKey( "hiResPath" ) );
		assertEquals( "/player/icon.png", obj.get( "iconPath" ) );
	}
}
