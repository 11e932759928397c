package app.binding;

import f.k.b.e_2;

public final class BooleanFunctionWrapper implements c.u.w.c_2.b_2 {

    public final f.k.a.a block;

    public BooleanFunctionWrapper(f.k.a.a block) {
        this.block = block;
    }

    @Override
    public final boolean a() {
        Object result = block.invoke();
        e_2.b(result, "invoke(...)");
        // A result that is not a Boolean throws ClassCastException at this cast.
        return (Boolean) result;
    }
}
