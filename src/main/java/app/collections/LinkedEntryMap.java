package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head, tail;
    public int size = 0;
    final public WeakHashMap<RemovalCallback<K, V>, Boolean> listeners = new WeakHashMap<>();

    public Node<K, V> findNode(K key) {
        for (Node<K, V> e = head; e != null; e = e.next)
            if (e.key.equals(key))
                return e;

        return null;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        ForwardIterator<K, V> iterator = new ForwardIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    public V put(K k, V v) {
        Node<K, V> p = findNode(k);
        if (p != null) return p.value;

        Node<K, V> node, last;

        node = new Node<>(k, v);
        ++size;
        last = tail;
        if (last == null)
            head = tail = node;
        else {
            last.next = node;
            node.prev = last;
            tail = node;
        }
        return null;
    }


    public V remove(K k) {
        Node<K, V> node = findNode(k);
        if (node == null) return null;

        --size;

        WeakHashMap<RemovalCallback<K, V>, Boolean> listeners = this.listeners;
        if (!listeners.isEmpty())
            for (RemovalCallback<K, V> callback : listeners.keySet())
                callback.onRemove(node);

        Node<K, V> prev = node.prev;
        if (prev != null)
            prev.next = node.next;
        else head = node.next;

        Node<K, V> next = node.next;
        if (next != null)
            node.next.prev = node.prev;
        else tail = prev;

        node.prev = node.next = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinkedEntryMap))
            return false;

        LinkedEntryMap<?, ?> b = (LinkedEntryMap<?, ?>) o;
        if (size != b.size)
            return false;
        Iterator<Map.Entry<K, V>> i1 = iterator();
        Iterator<?> i2 = b.iterator();

        while (i1.hasNext() && i2.hasNext()) {
            Map.Entry<K, V> e1 = i1.next();
            Object e2 = i2.next();
            if ((e1 == null && e2 != null) || !(e1 == null || e1.equals(e2)))
                return false;
        }

        return !(i1.hasNext() || i2.hasNext());
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            Map.Entry<K, V> e = i.next();
            hash += e.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();

        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            buffer.append(entry.toString());
            if (iterator.hasNext())
                buffer.append(", ");
        }

        buffer.append("]");
        return buffer.toString();
    }

    public final static class Node<K, V> implements Map.Entry<K, V> {

        final public K key;
        final public V value;
        public Node<K, V> prev, next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof Node))
                return false;

            Node<?, ?> e = (Node<?, ?>) o;
            return key.equals(e.getKey()) && value.equals(e.getValue());
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    // notified before a node is unlinked from the map
    public abstract static class RemovalCallback<K, V> {
        public abstract void onRemove(Node<K, V> node);
    }

    public abstract static class BaseIterator<K, V> extends RemovalCallback<K, V> implements Iterator {
        // keeps the iteration valid when a node it points to is removed
        @Override
        public final void onRemove(Node<K, V> node) {

            if (end == node) {
                if (node == cursor) {
                    cursor = end = null;
                } else end = previous(end);
            }

            if (cursor == node) {
                cursor = cursor != end && end != null ? next2(cursor) : null;
            }
        }

        public abstract Node<K, V> next2(Node<K, V> node);

        public abstract Node<K, V> previous(Node<K, V> node);

        public Node<K, V> cursor, end;

        public BaseIterator(Node<K, V> cursor, Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }

        @Override
        public final boolean hasNext() {
            return cursor != null;
        }

        @Override
        public final Object next() {
            Node<K, V> current = cursor;
            cursor = current != end && end != null ? next2(current) : null;
            return current;
        }

    }

    public final static class BackwardIterator<K, V> extends BaseIterator<K, V> {

        public BackwardIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        @Override
        public final Node<K, V> previous(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> next2(Node<K, V> node) {
            return node.prev;
        }

    }

    public final static class ForwardIterator<K, V> extends BaseIterator<K, V> {

        public ForwardIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        @Override
        public final Node<K, V> previous(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> next2(Node<K, V> node) {
            return node.next;
        }

    }

    public final class NodeIterator extends RemovalCallback<K, V> implements Iterator {
        public Node<K, V> current;
        public boolean atStart;

        public NodeIterator() {
            this.atStart = true;
        }

        @Override
        public final void onRemove(Node<K, V> node) {
            if (node == current) {
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            return atStart ? head != null : current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else
                current = current != null ? current.next : null;

            return current;
        }
    }

}
