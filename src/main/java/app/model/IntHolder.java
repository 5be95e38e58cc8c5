package app.model;

public final class IntHolder {

    public int value;

    public IntHolder() {}

    // The argument is not stored.
    public IntHolder(int ignored) {}
}
