package com.calbedor.mediacloud.im.scenes.net;

import java.util.HashSet;
import java.util.Set;

/**
 * The group live rooms that are open: an anchor's room is open while its screen is. There is no
 * live streaming service here, so this registry only knows the rooms opened in this app.
 */
public class RoomManager {

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int errorCode, String errorMsg);
    }

    private static final RoomManager INSTANCE = new RoomManager();

    private final Set<String> openRooms = new HashSet<>();

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    private static String key(String type, int roomId) {
        return type + "/" + roomId;
    }

    public synchronized void openRoom(String type, int roomId) {
        openRooms.add(key(type, roomId));
    }

    public synchronized void closeRoom(String type, int roomId) {
        openRooms.remove(key(type, roomId));
    }

    public void checkRoomExist(String type, int roomId, ActionCallback callback) {
        boolean open;
        synchronized (this) {
            open = openRooms.contains(key(type, roomId));
        }
        if (open) {
            callback.onSuccess();
        } else {
            callback.onFailed(-1, "room " + roomId + " does not exist");
        }
    }
}
