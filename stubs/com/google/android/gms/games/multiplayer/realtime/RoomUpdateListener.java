// Stand-in for Play Games Services: the listener of a real-time room's changes.
package com.google.android.gms.games.multiplayer.realtime;

public interface RoomUpdateListener
{
	void onJoinedRoom( int a_StatusCode, Room a_Room );
	void onLeftRoom( int a_StatusCode, String a_RoomId );
	void onRoomConnected( int a_StatusCode, Room a_Room );
	void onRoomCreated( int a_StatusCode, Room a_Room );
}
