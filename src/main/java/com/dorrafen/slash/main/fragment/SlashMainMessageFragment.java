/*
 * Shows two tabbed message lists, platform messages and device messages, both fed from one
 * fragment-scoped view model. onCreate makes the view model, starts the first load and builds both
 * adapters before any view exists. onCreateView inflates the layout, attaches the adapters, and
 * registers three observers on the view lifecycle. The two list observers refill their adapter and
 * switch between list and empty view only for the selected tab, while the tab observer redraws the
 * whole header and list area. Scroll listeners ask the view model for the next page when scrolling
 * stops at the last item, and the read button acts on whichever tab is selected.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.eventbus.EventBus;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashMessageFragmentBinding;
import com.dorrafen.slash.main.adapter.SlashDeviceNewsAdapter;
import com.dorrafen.slash.main.adapter.SlashPlatFormNewsAdapter;
import com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel;
import com.dorrafen.slash.model.SlashNewsReadEvent;
import com.dorrafen.slash.response.SlashMessageResponse;
import com.dorrafen.slash.utils.SlashUtils;
import com.dorrafen.slash.view.SwipeLayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SlashMainMessageFragment extends Fragment implements View.OnClickListener {
  /**
   * Set in onAttach, which runs before onCreate, so the adapters built in onCreate and the
   * dividers in initView get a non-null context.
   */
  private Context context;
  private SlashMessageFragmentBinding binding;
  private SlashPlatFormNewsAdapter platFormAdapter;
  private SlashDeviceNewsAdapter deviceNewsAdapter;
  /**
   * Holds the state shared by every callback here: both message lists, the selected tab, the
   * loading flags and hasMore.
   */
  private SlashMainMessageViewModel viewModel;
  /**
   * Always feeds the adapter, even with an empty list. While tab 0 is selected it shows the
   * platform list when items arrived and the empty view when none did.
   */
  private final Observer<List<SlashMessageResponse.SlashMessageData.SlashMessageItem>> messageListObserver = list -> {
    platFormAdapter.setData(list);

    if(list.size() == 0){
      // On the other tab the visibility is left alone, because handleMessageSelectUI recomputes it
      // from the adapter count when the user switches back.
      if(viewModel.messageSelect.getValue() == SlashMainMessageViewModel.PLATFORM_SELECT){
        binding.platformList.setVisibility(View.GONE);
        binding.slashEmptyMessage.setVisibility(View.VISIBLE);
      }
      return;
    }
    if(viewModel.messageSelect.getValue() == SlashMainMessageViewModel.PLATFORM_SELECT){
      binding.platformList.setVisibility(View.VISIBLE);
      binding.slashEmptyMessage.setVisibility(View.GONE);
    }
  };

  /**
   * Redraws the tab area each time the selected tab changes, and once with the current value
   * whenever a new view starts observing.
   */
  private final Observer<Integer> messageSelectObserver= new Observer<Integer>() {
    @Override public void onChanged(Integer messageType) {
      handleMessageSelectUI(messageType);
    }
  };

  /**
   * Any value other than PLATFORM_SELECT is drawn as the device tab. The selected tab gets a
   * visible underline and a bold title, and the other gets an invisible underline and the default
   * typeface.
   */
  private void handleMessageSelectUI(int messageType ){
    if(messageType == SlashMainMessageViewModel.PLATFORM_SELECT){
      binding.platformList.setVisibility(View.VISIBLE);
      binding.deviceList.setVisibility(View.GONE);
      binding.deviceLine.setVisibility(View.INVISIBLE);
      binding.platformLine.setVisibility(View.VISIBLE);
      binding.platformTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      binding.deviceTitle.setTypeface(Typeface.DEFAULT);

      // Uses the adapter count, which the list observers have already set, so the empty view
      // matches data loaded while the other tab was showing; with 0 platform items the list is
      // hidden and the empty view shown.
      if(platFormAdapter.getItemCount() == 0){
        binding.platformList.setVisibility(View.GONE);
        binding.slashEmptyMessage.setVisibility(View.VISIBLE);
      }else{
        binding.slashEmptyMessage.setVisibility(View.GONE);
      }
      // INVISIBLE rather than GONE keeps the button's space, so the header does not shift when
      // tabs change.
      binding.slashReadBtn.setVisibility(View.INVISIBLE);
    }else{
      binding.deviceList.setVisibility(View.VISIBLE);
      binding.platformList.setVisibility(View.GONE);
      binding.deviceLine.setVisibility(View.VISIBLE);
      binding.platformLine.setVisibility(View.INVISIBLE);
      binding.deviceTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      binding.platformTitle.setTypeface(Typeface.DEFAULT);

      if(deviceNewsAdapter.getItemCount() == 0){
        binding.deviceList.setVisibility(View.GONE);
        binding.slashEmptyMessage.setVisibility(View.VISIBLE);
      }else{
        binding.slashEmptyMessage.setVisibility(View.GONE);
      }
      binding.slashReadBtn.setVisibility(View.VISIBLE);
    }

    // A delete from a device item is handed to the view model; the listener is assigned again on
    // every tab change.
    deviceNewsAdapter.setDeleteListener(new SlashDeviceNewsAdapter.onItemClickListener() {
      @Override public void deleteMessage(MessageBean messageBean) {
        viewModel.deleteMessage(messageBean);

      }
    });
  }

  @Override
  public void onAttach(@NonNull  Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable  Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to the fragment, not its view, so loadMessage runs once per fragment instance and the
    // loaded lists survive view re-creation.
    viewModel =  new ViewModelProvider(this).get(SlashMainMessageViewModel.class);
    viewModel.loadMessage();
    // The adapters start empty and outlive the view; initView attaches them to each newly inflated
    // RecyclerView.
    platFormAdapter = new SlashPlatFormNewsAdapter(context,new ArrayList<>());
    deviceNewsAdapter = new SlashDeviceNewsAdapter(context,new ArrayList<MessageBean>());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.slash_message_fragment, container, false);
    // Lets the layout's binding expressions read the view model.
    binding.setViewModel(viewModel);
    binding.slashReadBtn.setOnClickListener(this);
    // Attaches the adapters and scroll listeners before the observers are registered, so data they
    // deliver has a list to show in.
    initView();
    // These observers are bound to the view lifecycle, so every new view gets the current lists
    // and tab selection once it is started, even when they have not changed.
    viewModel.messageList.observe(getViewLifecycleOwner(), messageListObserver);
    viewModel.messageSelect.observe(getViewLifecycleOwner(),messageSelectObserver);
    viewModel.deviceMessages.observe(getViewLifecycleOwner(),deviceMessageObserver);
    return binding.getRoot();
  }

  private void initView(){
    LinearLayoutManager mLayoutManager =
            new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    binding.platformList.setHasFixedSize(true);
    binding.platformList.setLayoutManager(mLayoutManager);
    // A transparent divider of 20dp acts only as spacing between items.
    binding.platformList.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(context)
        .color(Color.TRANSPARENT)
        .size(SlashUtils.convertDp2Px(context, 20))
        .build());
    binding.platformList.setAdapter(platFormAdapter);
    binding.platformList.addOnScrollListener(platformScrollListener);

    binding.deviceList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false ));
    binding.deviceList.setHasFixedSize(true);
    binding.deviceList.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(context)
            .color(Color.TRANSPARENT)
            .size(SlashUtils.convertDp2Px(context, 20))
            .build());
    binding.deviceList.setAdapter(deviceNewsAdapter);
    binding.deviceList.addOnScrollListener(deviceScrollListener);
  }

  @Override public void onClick(View view) {
    if(view == binding.slashReadBtn){
      // On the platform tab the read state goes out as an event with read set to true for bus
      // subscribers; on the device tab the adapter is marked read directly.
      if(viewModel.messageSelect.getValue() == SlashMainMessageViewModel.PLATFORM_SELECT){
        SlashNewsReadEvent slashNewsReadEvent = new SlashNewsReadEvent();
        slashNewsReadEvent.read = true;
        EventBus.getDefault().post(slashNewsReadEvent);
      }else{
        //设备信息
        if(deviceNewsAdapter != null){
          deviceNewsAdapter.setReadStatus(true);
        }
      }
    }
  }

  /**
   * Loads the next platform page when the user stops scrolling at the bottom.
   */
  private RecyclerView.OnScrollListener platformScrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      // Positions are zero-based, so with 20 items the last index is 19 and 19 + 1 == 20 means the
      // final item is on screen.
      int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
      int totalItemCount = linearLayoutManager.getItemCount();
      // Checking only on idle means a fling triggers at most one check, after it settles.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        // Skips while a page request is pending, so one bottom stop cannot start two loads.
        if(viewModel.isLoading){
          return;
        }
        // canScrollVertically(1) is false once the list cannot move further down.
        if (!recyclerView.canScrollVertically(1)) {
          if(totalItemCount == lastVisibleItem + 1){
            if (viewModel.hasMore) {
              viewModel.loadMoreMessage();
            }
          }
        }
      }
    }
  };

  /**
   * Mirrors messageListObserver for the device list and touches visibility only while the device
   * tab is selected.
   */
  private Observer<List<MessageBean>> deviceMessageObserver = new Observer<List<MessageBean>>() {
    @Override public void onChanged(List<MessageBean> messageBeans) {
      deviceNewsAdapter.setData(messageBeans);
      if(messageBeans.size() == 0){
        if(viewModel.messageSelect.getValue() == SlashMainMessageViewModel.DEVICE_SELECT){
          binding.deviceList.setVisibility(View.GONE);
          binding.slashEmptyMessage.setVisibility(View.VISIBLE);
        }
      }else{
        if(viewModel.messageSelect.getValue() == SlashMainMessageViewModel.DEVICE_SELECT){
          binding.deviceList.setVisibility(View.VISIBLE);
          binding.slashEmptyMessage.setVisibility(View.GONE);
        }
      }
    }
  };
  
  private RecyclerView.OnScrollListener deviceScrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }
    
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Any drag or settle closes the item that is currently swiped open.
      if(newState != RecyclerView.SCROLL_STATE_IDLE){
        SwipeLayoutManager.getInstance().closeCurrentLayout();
      }
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
      int totalItemCount = linearLayoutManager.getItemCount();
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      
        // Skips while a device page is still loading, so only one request runs at a time.
        if (viewModel.isDeviceLoading) {
          return;
        }
        if (!recyclerView.canScrollVertically(1)) {
          if(totalItemCount == lastVisibleItem + 1){
              viewModel.loadMoreDeviceMessage();
          }
        }
      }
    }
  };
}
