package d.f.b.a.a;

/** Stand-in: ads SDK AdListener. */
public abstract class b_2 {
    public void a() { }
}
