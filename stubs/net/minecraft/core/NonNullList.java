// Stand-in for Minecraft's net.minecraft.core.NonNullList: a fixed-size list that holds no null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;

    private NonNullList(int size, E fill) {
        items = new Object[size];
        Arrays.fill(items, Objects.requireNonNull(fill));
    }

    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        return new NonNullList<>(size, fill);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public E set(int index, E item) {
        E old = get(index);
        items[index] = Objects.requireNonNull(item);
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }
}
