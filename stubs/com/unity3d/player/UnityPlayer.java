// Stand-in for the Unity engine: logs each message that the game would receive, under the tag UnityPlayer.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage( String a_GameObject, String a_Method, String a_Message )
	{
		// Only logs here; Unity would deliver the message to the GameObject.
		Log.i( "UnityPlayer", a_GameObject + " / " + a_Method + " / " + a_Message );
	}
}
