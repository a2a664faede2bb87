package net.dorrilin.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A message in the inbox. Messages deleted here stay, marked, so the server's copies are hidden. */
@DatabaseTable(tableName = "InboxMessage")
public class InboxMessage {

    /** A message the user writes and sends, as opposed to one received. */
    public static final int TYPE_SEND = 1;

    /**
     * Primary key set by the caller, not generated by the database.
     */
    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField
    public boolean deleted;
    /** Sent to the device rather than to a signed-in user. */
    @DatabaseField
    public boolean anonymous;
}
