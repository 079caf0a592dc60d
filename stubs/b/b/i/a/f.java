package b.b.i.a;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

/** Stand-in: support Fragment, on the framework's. */
public class f extends android.app.Fragment {
    @Override
    public void onAttach(Context context) { A(context); }
    public void A(Context context) { super.onAttach(context); }
    @Override
    public void onActivityCreated(Bundle state) { y(state); }
    public void y(Bundle state) { super.onActivityCreated(state); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return D(inflater, container, state); }
    public View D(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { C(menu, inflater); }
    public void C(Menu menu, MenuInflater inflater) { }
    @Override
    public void onResume() { K(); }
    public void K() { super.onResume(); }
    public void g0(boolean visible) { setUserVisibleHint(visible); }
    public void a0(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
    public android.app.Activity e() { return getActivity(); }
    public android.content.res.Resources p() { return getResources(); }
    public void h0(android.content.Intent intent) { startActivity(intent); }
    public k i() { return new k(getChildFragmentManager()); }
}
