package alvotec.callbacks;

public final class AdErrorLogger extends a3.b_2 {
    public final int mode;

    /**
     * Mode 0 takes its own branch, and every other value takes the default branch.
     */
    public AdErrorLogger(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void b(a3.l_2 lVar) {
        switch (mode) {
            default:
                String.format(
                        "domain: %s, code: %d, message: %s",
                        lVar.d,
                        lVar.b,
                        lVar.c);
                break;

            case 0:
                String.format(
                        "domain: %s, code: %d, message: %s",
                        lVar.d,
                        lVar.b,
                        lVar.c);

                break;
        }
    }
}
