/*
 * Builds and caches one MessageSchema per protobuf message class, with DEFAULT shared across
 * callers. A request checks the concurrent cache, validates the class, and asks the factory for
 * its MessageInfo. It then picks lite or full handlers and either a set-style or a general schema
 * before publishing the result to the cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final TaggedDelegate factory = new TaggedDelegate(1);

    public final MessageSchema schemaFor(Class cls) {
        Intrinsics.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemas;
        MessageSchema existing = (MessageSchema) concurrentHashMap.get(cls);
        if (existing != null) {
            return existing;
        }
        // LiteMessage subclasses always pass. Other classes fail only when generatedMessageClass
        // is known and they do not extend it; the error is then reported and null is returned.
        if (!LiteMessage.class.isAssignableFrom(cls)) {
            Class cls2 = SchemaSupport.generatedMessageClass;
            if (cls2 != null && !cls2.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        MessageInfo info = ((MessageInfoFactory) this.factory.value).messageInfoFor(cls);
        MessageSchema schema;
        // Flag bit 2 selects SetSchema, built from the unknown-field and extension handlers plus
        // the default instance; otherwise MessageSchemaFactory builds the schema from the info.
        if ((info.flags & 2) == 2) {
            if (LiteMessage.class.isAssignableFrom(cls)) {
                schema = new SetSchema(SchemaSupport.liteUnknownFieldSchema, ExtensionHandlers.lite, info.defaultInstance);
            } else {
                UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFieldSchema;
                ExtensionHandler extensions = ExtensionHandlers.full;
                // A missing full extension handler reports an error and returns null without
                // caching anything.
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = new SetSchema(unknownFields, extensions, info.defaultInstance);
            }
        } else if (LiteMessage.class.isAssignableFrom(cls)) {
            // Extensions are passed only when the kind's ordinal is not 1.
            schema = MessageSchemaFactory.create(info, InstanceCreators.lite, ListHandlers.lite, SchemaSupport.liteUnknownFieldSchema, Ordinals.of(info.getKind()) != 1 ? ExtensionHandlers.lite : null, MapHandlers.lite);
        } else {
            InstanceCreator instanceCreator = InstanceCreators.full;
            ListHandler listHandler = ListHandlers.full;
            UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFieldSchema;
            ExtensionHandler extensions;
            if (Ordinals.of(info.getKind()) != 1) {
                extensions = ExtensionHandlers.full;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
            } else {
                extensions = null;
            }
            schema = MessageSchemaFactory.create(info, instanceCreator, listHandler, unknownFields, extensions, MapHandlers.full);
        }
        // Threads racing on the same class may each build a schema. putIfAbsent keeps the first
        // one stored and every caller gets that instance, so the other copies are discarded.
        MessageSchema previous = (MessageSchema) concurrentHashMap.putIfAbsent(cls, schema);
        if (previous != null) {
            return previous;
        }
        return schema;
    }
}
