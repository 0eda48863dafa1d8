/*
 * One row of the notifications list, parsed by NotificationsFragment from the server's "list"
 * array: category, title, body, the click target (link, already derived: "wallet", "sold:...",
 * or the raw link), the unread flag, time, group (the header the row is listed under) and the raw
 * type. actionType and actionData are the pair that resolveClickAction takes (link, category), as
 * read by the click dispatcher.
 */
package unnamed;

public final class NotificationItem {
    public final String category;
    public final String title;
    public final String body;
    public final String link;
    public final boolean unread;
    public final String time;
    public final String group;
    public final String type;
    /** Same values as link and category, under the names the click dispatcher reads. */
    public final String actionType;
    public final String actionData;

    public NotificationItem(String category, String title, String body, String link, boolean unread, String time, String group, String type) {
        this.category = category;
        this.title = title;
        this.body = body;
        this.link = link;
        this.unread = unread;
        this.time = time;
        this.group = group;
        this.type = type;
        this.actionType = link;
        this.actionData = category;
    }

    @Override
    public String toString() {
        return "NotificationItem(category=" + category + ", title=" + title + ", link=" + link + ", unread=" + unread + ", group=" + group + ", type=" + type + ")";
    }
}
