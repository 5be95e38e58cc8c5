package app.collections;

import java.util.HashMap;

public final class HashLinkedMap<K, V> extends LinkedEntryMap<K, V> {

    final public HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override
    public final Node<K, V> findNode(K key) {
        return index.get(key);
    }

    @Override
    public final V put(K k, V v) {

        Node<K, V> p = findNode(k);
        if (p != null) return p.value;

        HashMap<K, Node<K, V>> index = this.index;
        Node<K, V> node;
        Node<K, V> last;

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
        // update index
        index.put(k, node);
        return null;
    }

    @Override
    public final V remove(K o) {
        V v = super.remove(o);
        index.remove(o);
        return v;
    }

}
