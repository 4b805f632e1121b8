/*
 * Declares the Room database that holds the contact tables and the offline drafts at schema
 * version 5. getInstance hands out one shared instance, and callers reach the two DAOs through it.
 */
package com.calbedor.mediacloud.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactVersion;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;

/**
 * <pre>
 * 数据库
 * </pre>
 *
 */
@Database(entities = {ContactVersion.class, ContactGroup.class, Contact.class, OfflineDraft.class,
        OfflineDraft.OfflineAttachment.class}, version = 5)
public abstract class MobileEditDatabase extends RoomDatabase {

    // Declared volatile so that a thread skipping the lock in getInstance sees a fully built
    // instance.
    private static volatile MobileEditDatabase INSTANCE;

    private static final String MOBILE_EDIT_DB_NAME = "MobileEdit.db";

    public static MobileEditDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MobileEditDatabase.class) {
                if (INSTANCE == null) {
                    // Building from the application context keeps the singleton from holding on to
                    // an Activity. On a version change with no migration, every table is dropped
                    // and recreated, so stored contacts and drafts are lost.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            MobileEditDatabase.class, MOBILE_EDIT_DB_NAME)
                            // 破坏性数据库升级，要注意的业务数据兼容性
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract ContactDao contactDao();
    public abstract OfflineDraftDao offlineDraftDao();


}
