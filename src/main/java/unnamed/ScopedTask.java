package unnamed;

import sun.misc.Unsafe;

public abstract class ScopedTask extends ue {

    public final rr scope;
    public transient cr parent;

    public ScopedTask(cr cont) {
        // Without a continuation, scope is null.
        this(cont, cont != null ? cont.d() : null);
    }

    public ScopedTask(cr cont, rr _scope) {
        super(cont);
        this.scope = _scope;
    }

    @Override
    public rr d() {
        return this.scope;
    }

    @Override
    public void p() {
        cr completion = this.parent;
        Object object;
        if (completion != null && completion != this) {
            pr element = this.d().F(p60.b);
            tr job = (tr)element;
            // Any non-null parent other than this must be a bz, or this cast throws.
            bz paramJob = (bz)completion;
            Unsafe unsafe;
            long offset;
            // wait until the pending reusable marker is gone
            do {
                unsafe = v9.a;
                offset = bz.h;
            } while (unsafe.getObjectVolatile(paramJob, offset) == q91.b);
            // Re-reads the field after the spin. Only an ij value is released; any other state is
            // left untouched.
            object = unsafe.getObjectVolatile(paramJob, offset);
            ij childHandle = null;
            if (object instanceof ij) {
                childHandle = (ij) object;
            }

            if (childHandle != null) {
                childHandle.r();
            }
        }

        this.parent = cn.b;
    }
}
