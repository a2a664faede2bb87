/*
 * Builds feed articles from one server JSON entry and stores them through ORMLite as rows of the
 * Article table. Rows are keyed by the server's entry id. fromJSON fills every column and turns
 * the publish time into epoch milliseconds. compareTo reads only date and id.
 */
package net.dorrilin.common.model;

import net.dorrilin.common.DateUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

/** An entry of a feed. Articles sort newest first. */
@DatabaseTable(tableName = "Article")
public class Article implements Comparable<Article> {

    /** The extras of the screen that shows an article. */
    public static final class Companion {
        public static final String TAG_MASH_ID = "mashID";
        public static final String TAG_ENTRY_ID = "entryID";
        public static final String TAG_ORGANIZATION_THUMBNAIL = "orgThumbnailUrl";
        public static final String TAG_MATCH = "match";
    }

    /**
     * The id is taken from the server's "feedEntryID" and not generated by the database, so it is
     * the row's primary key.
     */
    @DatabaseField(id = true, columnName = "_id")
    public int id;
    /**
     * ORMLite keeps only the feed's id in this column and loads the full Feed when an article is
     * read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Feed feed;
    @DatabaseField
    public String title;
    @DatabaseField
    public String summary;
    @DatabaseField
    public String link;
    @DatabaseField
    public String imageURL;
    /** When it was published, in milliseconds; 0 when unknown. */
    @DatabaseField
    public long date;

    Article() {
    }

    public static Article fromJSON(JSONObject json, Feed feed) {
        Article article = new Article();
        // Missing keys give 0 for the id and empty strings for the texts instead of throwing.
        article.id = json.optInt("feedEntryID");
        article.feed = feed;
        article.title = json.optString("title");
        article.summary = json.optString("summary");
        article.link = json.optString("link");
        article.imageURL = json.optString("imgUrl");
        DateTime date = DateUtil.parseDateTime(json.optString("publishDate"), "yyyy-MM-dd HH:mm:ss Z", DateTimeZone.UTC);
        // A missing or unparsable publish time becomes 0, which compareTo places after every dated
        // article.
        article.date = date == null ? 0 : date.getMillis();
        return article;
    }

    @Override
    public int compareTo(Article other) {
        // The arguments are reversed so the larger date comes first. For example, this.date 1000
        // and other.date 2000 give 1, so this sorts after other. Equal dates fall back to
        // ascending id.
        int byDate = Long.compare(other.date, date);
        return byDate != 0 ? byDate : Integer.compare(id, other.id);
    }
}
