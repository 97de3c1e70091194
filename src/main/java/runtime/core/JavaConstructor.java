/*
 * Wraps owner as a function: invoke hands construction to InvocationUtil.construct, the signature
 * is "<init>" plus the argument-type signature, and toString names the member.
 */
package runtime.core;

public final class JavaConstructor extends BaseFunction {

	private static final long serialVersionUID = -8149253217482668463L;

	public FunctionObject owner;

    @Override
    public final String getSignature() {
        return "<init>".concat(MediaClickListener.buildSignature(owner.argTypes));
    }

    @Override
    public final Object invoke(Scope scope, Value thisObj, Value newTarget, Object[] args)
    {
        return InvocationUtil.construct(scope, thisObj, args, owner);
    }

    @Override
    public final String toString()
    {
        return new StringBuilder().append("[JavaConstructor ").append(owner.member.getName()).append("]").toString();
    }
}
