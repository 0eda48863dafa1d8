package unnamed;

/** Tag interface for stateless markers such as EmptyMarker2. */
public interface Marker {}
