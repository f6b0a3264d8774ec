/*
 * Keeps the search screen's views in step with a SearchPresenter and routes icon clicks to a
 * SearchHandler. setPresenter registers the presenter as observed field 0, so its property changes
 * arrive through onFieldChange and set dirty bits; the two setters set bits too. executeBindings
 * later reads the changed presenter properties and writes them to the list, the icons and the
 * search field. The bits are 0x1 presenter, 0x2 handler, 0x4 adapter, 0x8 text, 0x10 moveToEnd,
 * 0x20 empty and 0x40 full refresh. Text typed into the field flows back through an inverse
 * listener to presenter.setText, which makes the text binding two-way.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.SearchHandler;
import ch.local.android.SearchPresenter;
import ch.local.android.ui.DataBindingExtensions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nu.annat.beholder.BeholderAdapter;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 5 to 8; slots 0 to 4 hold the five views
    // whose tags the constructor resets, as its casts show.
    sViewsWithIds.put(R.id.anchor, 5);
    sViewsWithIds.put(R.id.search_wrapper, 6);
    sViewsWithIds.put(R.id.search_icon, 7);
    sViewsWithIds.put(R.id.fab, 8);
  }

  @Nullable
  private OnClickListenerImpl mHandlerVoiceSearchAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mHandlerClearSearchAndroidViewViewOnClickListener;

  // Writes the edited search text back to the presenter
  private InverseBindingListener searchFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each change of the field's text once executeBindings has installed the watcher;
      // with no presenter, the edit is dropped.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchField);
      // localize variables for thread safety
      // presenter
      ch.local.android.SearchPresenter presenter = mPresenter;
      // presenter != null
      boolean presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {
        presenter.setText(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: five tagged views at 0 to 4 and four id-only views at 5 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the single observed value, the presenter, which setPresenter
    // registers under id 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[5], (RecyclerView) bindings[1], (ConstraintLayout) bindings[0],
        (ImageView) bindings[4], (FloatingActionButton) bindings[8], (ImageView) bindings[3], (EditText) bindings[2], (ImageView) bindings[7], (CardView) bindings[6]);
    this.componentView.setTag(null);
    this.coordinator.setTag(null);
    this.eraseIcon.setTag(null);
    this.micIcon.setTag(null);
    this.searchField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x40 alone, and every block in executeBindings tests a mask that contains 0x40, so
      // all views are rewritten; the text watcher is guarded by 0x40 alone, so it is installed
      // only on a pass like this.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
  return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the handler and 19 the presenter, matching the notifyPropertyChanged calls in the
    // setters; unknown ids return false.
    if (1 == variableId) {
      setHandler((ch.local.android.SearchHandler) variable);
    }
    else if (19 == variableId) {
      setPresenter((ch.local.android.SearchPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable SearchHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setPresenter(@Nullable SearchPresenter Presenter) {
    // Moves observation under local field 0 to the new presenter, so that its later property
    // changes reach onFieldChange.
    updateRegistration(0, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is in the adapter, empty, text and moveToEnd masks (0x45, 0x61, 0x49, 0x51), so a
      // new presenter refreshes all four.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only field 0 is observed, so any other id reports no change.
        return onChangePresenter((ch.local.android.SearchPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(ch.local.android.SearchPresenter Presenter, int fieldId) {
    // Id 0 stands for a change of every property and marks the presenter bit, which refreshes
    // every presenter-driven view. Specific ids mark only their own bit; for example, 12 sets 0x8
    // and rewrites just the field text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 18) {
      // adapter
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 12) {
      // text
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 13) {
      // moveToEnd
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 8) {
      // empty
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes that arrive during the pass set new
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String presenterText = null;
    boolean presenterEmpty = false;
    boolean presenterMoveToEnd = false;
    ch.local.android.SearchHandler handler = mHandler;
    boolean notPresenterEmpty = false;
    ch.local.android.SearchPresenter presenter = mPresenter;
    OnClickListenerImpl handlerVoiceSearchAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 handlerClearSearchAndroidViewViewOnClickListener = null;
    BeholderAdapter presenterAdapter = null;

    // Mask 0x45 is presenter, adapter or full refresh. A null presenter leaves presenterAdapter
    // null, and that null is still passed to setAdapterTop below.
    if ((dirtyFlags & 0x45L) != 0) {
        if (presenter != null) {
          // read presenter.adapter
          presenterAdapter = presenter.getAdapter();
        }
    }
    // With no presenter, presenterEmpty stays false, so the erase icon receives true and the mic
    // icon false.
    if ((dirtyFlags & 0x61L) != 0) {
        if (presenter != null) {
          // read presenter.empty
          presenterEmpty = presenter.getEmpty();
        }
        // read !presenter.empty
        notPresenterEmpty = !presenterEmpty;
    }
    // Mask 0x49 is presenter, text or full refresh; a null presenter writes null text to the
    // field.
    if ((dirtyFlags & 0x49L) != 0) {
        if (presenter != null) {
          // read presenter.text
          presenterText = presenter.getText();
        }
    }
    if ((dirtyFlags & 0x51L) != 0) {
        if (presenter != null) {
          // read presenter.moveToEnd
          presenterMoveToEnd = presenter.getMoveToEnd();
        }
    }
    // Mask 0x42 is handler or full refresh. Both wrappers hold the same handler, and a null
    // handler leaves both locals null, so both icons lose their click listeners.
    if ((dirtyFlags & 0x42L) != 0) {
        if (handler != null) {
          // read handler::voiceSearch
          if (mHandlerVoiceSearchAndroidViewViewOnClickListener == null) {
            mHandlerVoiceSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          handlerVoiceSearchAndroidViewViewOnClickListener = mHandlerVoiceSearchAndroidViewViewOnClickListener.setValue(handler);
          // read handler::clearSearch
          if (mHandlerClearSearchAndroidViewViewOnClickListener == null) {
            mHandlerClearSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1();
          }
          handlerClearSearchAndroidViewViewOnClickListener = mHandlerClearSearchAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    if ((dirtyFlags & 0x45L) != 0) {
      DataBindingExtensions.setAdapterTop(this.componentView, presenterAdapter);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.eraseIcon.setOnClickListener(handlerClearSearchAndroidViewViewOnClickListener);
      this.micIcon.setOnClickListener(handlerVoiceSearchAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The two icons take opposite values of presenter.empty, so exactly one of them receives
      // true.
      DataBindingExtensions.setAnimatedVisibility(this.eraseIcon, notPresenterEmpty);
      DataBindingExtensions.setAnimatedVisibility(this.micIcon, presenterEmpty);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      TextViewBindingAdapter.setText(this.searchField, presenterText);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      // Runs after setText in the same pass, so when both bits are set it acts on the text that
      // was just written.
      DataBindingExtensions.moveToEnd(this.searchField, presenterMoveToEnd);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Installed only on a full refresh; the null before, on and after callbacks leave only the
      // inverse listener that writes the text back to the presenter.
      TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchFieldandroidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SearchHandler value;

    /**
     * Returns null for a null handler, so no listener is installed; clicks go to voiceSearch on
     * the mic icon.
     */
    public OnClickListenerImpl setValue(SearchHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.voiceSearch(arg0);
    }
  }

  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private SearchHandler value;

    /**
     * Same pattern, but clicks are forwarded to clearSearch, and this wrapper serves the erase
     * icon.
     */
    public OnClickListenerImpl1 setValue(SearchHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.clearSearch(arg0);
    }
  }
}
