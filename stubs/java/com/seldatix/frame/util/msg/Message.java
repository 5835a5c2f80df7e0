package com.seldatix.frame.util.msg;

import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.msg.type.IntT;
import com.seldatix.frame.util.msg.type.ListT;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.StringT;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Seldatix frame (the maker's code, not served anywhere): a message of typed slots.
 * <p>
 * A slot may be empty (null); empty slots are sent as they are. Setting a slot past the end grows the message.
 */
public class Message implements Transmitable {

    protected Transmitable[] values;

    public Message() {
        this(0);
    }

    public Message(int fieldCount) {
        values = new Transmitable[fieldCount];
    }

    public int size() {
        return values.length;
    }

    public Transmitable get(int pos) {
        return pos < values.length ? values[pos] : null;
    }

    public void set(int pos, Transmitable value) {
        if (pos >= values.length) {
            values = Arrays.copyOf(values, pos + 1);
        }
        values[pos] = value;
    }

    public void setString(int pos, String value) {
        set(pos, value == null ? null : new StringT(value));
    }

    public String getString(int pos) {
        Transmitable t = get(pos);
        return t == null ? null : ((StringT) t).value;
    }

    public void setInt(int pos, int value) {
        set(pos, new IntT(value));
    }

    public int getInt(int pos) {
        return ((IntT) get(pos)).value;
    }

    public void setLong(int pos, long value) {
        set(pos, new LongT(value));
    }

    public Long getLong(int pos) {
        Transmitable t = get(pos);
        return t == null ? null : ((LongT) t).value;
    }

    public void setBoolean(int pos, boolean value) {
        set(pos, new BooleanT(value));
    }

    public boolean getBoolean(int pos) {
        return ((BooleanT) get(pos)).value;
    }

    @SuppressWarnings("unchecked")
    public void setList(int pos, List<? extends Transmitable> value) {
        set(pos, value == null ? null : new ListT((List<StringT>) value));
    }

    @SuppressWarnings("rawtypes")
    public List getList(int pos) {
        Transmitable t = get(pos);
        return t == null ? null : ((ListT) t).value;
    }

    @Override
    public Transmitable getInstance() {
        return new Message();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}
