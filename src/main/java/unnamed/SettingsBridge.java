/*
 * Mutating wrapper over a SettingsMessage held in the inherited message field. Every write first
 * calls ensureMutable and then forwards the value unchanged to the matching method on the message,
 * so no write reaches the message without that call first. Reads such as getEntries, getCount and
 * getName skip ensureMutable and read straight from the current message. Nested values arrive as
 * builders (SubmitListAction, EntryBuilder, RecordBuilder) and are built into their messages at
 * the moment they are stored.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBridge extends ProtoMessageBuilder {

    /**
     * Every method casts the wrapped message to SettingsMessage, so passing any other j63 fails
     * with ClassCastException on the first call rather than here.
     */
    public SettingsBridge(j63 generatedMessage) {
        super(generatedMessage);
    }

    public final void setPosition(int value) {
        ensureMutable();
        ((SettingsMessage) this.message).setPosition(value);
    }

    public final void clearAll() {
        ensureMutable();
        ((SettingsMessage) this.message).clearAll();
    }

    public final void setCount(int value) {
        ensureMutable();
        ((SettingsMessage) this.message).setCount(value);
    }

    public final void setFilter(Filter value) {
        ensureMutable();
        ((SettingsMessage) this.message).setFilter(value);
    }

    public final void setSortOrder(SortOrder value) {
        ensureMutable();
        ((SettingsMessage) this.message).setSortOrder(value);
    }

    /**
     * Time values pass through as raw longs, with no unit conversion or range check in this
     * builder; the same holds for the other long setters.
     */
    public final void setStartTime(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setStartTime(value);
    }

    /**
     * The SubmitListAction is built at this call, so what gets stored is what that builder held at
     * that moment.
     */
    public final void addSubmitAction(SubmitListAction builder) {
        ensureMutable();
        ((SettingsMessage) this.message).addSubmitAction((SubmitListMessage) builder.build());
    }

    public final void setTitle(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setTitle(value);
    }

    public final void setSubtitle(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setSubtitle(value);
    }

    public final void resetState() {
        ensureMutable();
        ((SettingsMessage) this.message).resetState();
    }

    public final void setLabel(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setLabel(value);
    }

    public final void finishSession() {
        ensureMutable();
        ((SettingsMessage) this.message).finishSession();
    }

    /**
     * Takes a raw ArrayList, so element types are not checked here and are left to
     * SettingsMessage.setItems.
     */
    public final void setItems(ArrayList arrayList) {
        ensureMutable();
        ((SettingsMessage) this.message).setItems(arrayList);
    }

    public final void setDescription(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setDescription(value);
    }

    public final void setMode(int value) {
        ensureMutable();
        ((SettingsMessage) this.message).setMode(value);
    }

    public final void toggleEnabled() {
        ensureMutable();
        ((SettingsMessage) this.message).toggleEnabled();
    }

    /**
     * Like setItems, the list is handed over as is, and element checks, if any, are left to the
     * message.
     */
    public final void setEntries(List list) {
        ensureMutable();
        ((SettingsMessage) this.message).setEntries(list);
    }

    public final void setCreatedAt(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setCreatedAt(value);
    }

    public final void setMaxDelay(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setMaxDelay(value);
    }

    public final void setKey(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setKey(value);
    }

    public final void setToken(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setToken(value);
    }

    public final void setTimeout(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setTimeout(value);
    }

    public final void setVisible(boolean value) {
        ensureMutable();
        ((SettingsMessage) this.message).setVisible(value);
    }

    /**
     * Wraps the message's list in an unmodifiable view, so callers cannot change entries except
     * through the builder methods that call ensureMutable. The view still reflects the list it
     * wraps.
     */
    public final List getEntries() {
        return Collections.unmodifiableList(((SettingsMessage) this.message).getEntries());
    }

    /**
     * Reads without calling ensureMutable and returns the count from the message currently held.
     */
    public final int getCount() {
        return ((SettingsMessage) this.message).getCount();
    }

    /**
     * The int goes unchanged to SettingsMessage.insertEntry as its first argument, so any range
     * check happens there. The EntryBuilder is built before insertion.
     */
    public final void insertEntry(int value, EntryBuilder builder) {
        ensureMutable();
        ((SettingsMessage) this.message).insertEntry(value, (EntryMessage) builder.build());
    }

    /**
     * Same as insertEntry but without a position: the EntryBuilder is built and the result is
     * passed to addEntry.
     */
    public final void addEntry(EntryBuilder builder) {
        ensureMutable();
        ((SettingsMessage) this.message).addEntry((EntryMessage) builder.build());
    }

    /**
     * Removal by the given int is delegated whole, with no bounds check in this builder.
     */
    public final void removeEntry(int value) {
        ensureMutable();
        ((SettingsMessage) this.message).removeEntry(value);
    }

    /**
     * The RecordBuilder is built at this call and its RecordMessage is stored.
     */
    public final void setRecord(RecordBuilder builder) {
        ensureMutable();
        ((SettingsMessage) this.message).setRecord((RecordMessage) builder.build());
    }

    public final void clearEntries() {
        ensureMutable();
        ((SettingsMessage) this.message).clearEntries();
    }

    public final void setLastSync(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setLastSync(value);
    }

    public final void flush() {
        ensureMutable();
        ((SettingsMessage) this.message).flush();
    }

    public final void setRetryCount(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setRetryCount(value);
    }

    public final void stop() {
        ensureMutable();
        ((SettingsMessage) this.message).stop();
    }

    public final void start() {
        ensureMutable();
        ((SettingsMessage) this.message).start();
    }

    public final void sendDeviceModel() {
        String model = Build.MODEL;
        ensureMutable();
        ((SettingsMessage) this.message).sendDeviceModel();
    }

    public final void setHost(String str) {
        ensureMutable();
        ((SettingsMessage) this.message).setHost(str);
    }

    /**
     * The int is forwarded as is, with no port-range check made here.
     */
    public final void setPort(int value) {
        ensureMutable();
        ((SettingsMessage) this.message).setPort(value);
    }

    public final void setUser(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setUser(value);
    }

    /**
     * Read-only accessor: there is no ensureMutable call, only the name from the current message.
     */
    public final String getName() {
        return ((SettingsMessage) this.message).getName();
    }

    public final void setPath(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setPath(value);
    }

    public final void setRegion(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setRegion(value);
    }

    public final void setSize(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setSize(value);
    }

    public final void reset() {
        ensureMutable();
        ((SettingsMessage) this.message).reset();
    }

    public final void setAccount(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setAccount(value);
    }

    public final void setActive(boolean value) {
        ensureMutable();
        ((SettingsMessage) this.message).setActive(value);
    }

    public final void setEndpoint(String value) {
        ensureMutable();
        ((SettingsMessage) this.message).setEndpoint(value);
    }

    public final void setDeadline(long value) {
        ensureMutable();
        ((SettingsMessage) this.message).setDeadline(value);
    }
}
