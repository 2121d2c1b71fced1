package unnamed;

/** The token a successful tryResume returns (Symbol). */
public final class ResumeToken {
    public static final ResumeToken RESUME_TOKEN = new ResumeToken();
}
