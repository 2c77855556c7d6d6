/*
 * Shows the customer's draft moves in a paged list with pull-to-refresh, and lets the customer
 * resume or delete a draft. Building the view fetches the first page through Retrofit. Scrolling
 * to the last row asks for the next page while the server reports that one exists, and a null
 * placeholder row marks the load until the response replaces it. Editing a draft copies its fields
 * into the local database cache before opening the booking flow; deleting goes through a
 * confirmation dialog and then a delete call. The fragment also checks for helper-edited moves and
 * pending rating or tip prompts, showing those dialogs one at a time through callbacks that reset
 * shared flag strings.
 */
package com.dalletec.customer.fragments.moves;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.SelectMoveActivity;
import com.dalletec.customer.activity.move_info.HelperEditedMoveInfoActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.moves.MyMovesAdapter;
import com.dalletec.customer.databinding.DialogEditMoveRequestBinding;
import com.dalletec.customer.fragments.app_rating.AppRatingDialog;
import com.dalletec.customer.fragments.helper_review.HelperRatingDialog;
import com.dalletec.customer.fragments.helper_review.HelperTipDialog;
import com.dalletec.customer.fragments.userhome.MyMovesFragment;
import com.dalletec.customer.interfaces.BadgeCountUpdate;
import com.dalletec.customer.interfaces.HelperRatingListener;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.move_response.AllMoveResponse;
import com.dalletec.customer.modelClass.move_response.MoveCountData;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's MyMovesListener, which is how editMoves and deleteMove get called, and
 * as the listener for the app rating and helper rating dialogs.
 */
public class DraftMoves extends Fragment implements MyMovesListener, View.OnClickListener, AppRatingDialog.AppRatingListener, HelperRatingListener {

	private final String TAG = DraftMoves.class.getSimpleName();
	/**
	 * Set only when the host is a HomeActivity; otherwise it stays null. loadFirstPage, deleteMove
	 * and showRatingPopup check for null, while the other paths use it directly.
	 */
	private HomeActivity mContext;
	private ProgressBar progressBar;
	private SwipeRefreshLayout swipeToRefresh;
	private SharedPreferences preferences;
	private MyMovesAdapter myMovesAdapter;
	private RecyclerView recyclerView;
	private RelativeLayout noContent;
	private NestedScrollView main_content;
	/**
	 * The same list instance the adapter shows, so every change here must be followed by a notify
	 * call. While a later page loads, its last element is a null placeholder.
	 */
	private List<MoveResponse> draftMoveResponseList;
	private LinearLayoutManager layoutManager;
	private RelativeLayout no_internet_layout;
	private ProgressDialog progressDialog;
	private AllMoveResponse allSavedDrafts;
	/**
	 * Pages are 1-based. When initialPageNo equals PAGE_START, the code treats the request as a
	 * first load: it shows the full progress bar and replaces the list. Any other value means the
	 * request appends to the list.
	 */
	private static final int PAGE_START = 1;
	/**
	 * Set from the server on each successful page. The scroll listener clears it before
	 * requesting, so one trigger sends one request, and a failed later page sets it back to true.
	 */
	private boolean next_page;
	private int initialPageNo;
	private AppDBViewModel appDBViewModel;
	/**
	 * Optional listener; draft counts reach it only after setMyInterface has been called.
	 */
	BadgeCountUpdate badgeCountUpdate;
	public void setMyInterface(BadgeCountUpdate badgeCountUpdate) {
		this.badgeCountUpdate = badgeCountUpdate;
		Log.d("222", "~~badgeCountUpdate~setMyInterface~");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new list is created for each view, so a recreated view starts empty until the first
		// page arrives.
		View view = inflater.inflate(R.layout.fragment_draft_moves, container, false);
		draftMoveResponseList = new ArrayList<>();

		// Built with mContext, which onAttach has already set because attach runs before
		// onCreateView. Only the delete call uses this dialog.
		progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
		progressDialog.setMessage("Deleting...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);

		// initView also starts the helper-edit check, which in turn starts the rating-status
		// check, so both requests go out each time the view is created.
		initView(view);

		// Scoped to this fragment; editMoves uses it to replace the cached move.
		appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);

		recyclerView = view.findViewById(R.id.draft_moves_recyclerview);
		layoutManager = new LinearLayoutManager(mContext);
		// The adapter receives this very list and this fragment as its callback target.
		myMovesAdapter = new MyMovesAdapter(mContext, draftMoveResponseList, "Drafts", false, true, this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(myMovesAdapter);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		initialPageNo = PAGE_START;

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		loadFirstPage();

		swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Clearing the list and notifying before the reload removes stale rows at once.
				// Setting next_page to false stops the scroll listener from asking for page 2
				// while page 1 is still pending.
				swipeToRefresh.setRefreshing(true);
				draftMoveResponseList.clear();
				myMovesAdapter.notifyDataSetChanged();
				next_page = false;
				initialPageNo = PAGE_START;
				loadFirstPage();
			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// A request fires when the last visible position is the last index. For example,
				// with 10 drafts at positions 0 to 9, seeing position 9 while next_page is true
				// requests page 2.
				int pos = layoutManager.findLastVisibleItemPosition();
				if (pos == draftMoveResponseList.size() - 1) {
					if (next_page) {
						// The counter is raised before the call so getSavedMoveDrats sees a page
						// other than the first and adds the placeholder row.
						initialPageNo = initialPageNo + 1;
						next_page = false;
						if (AndroidUtils.isNetworkAvailable(mContext)) {
							getSavedMoveDrats(initialPageNo);
							no_internet_layout.setVisibility(View.GONE);
						} else {
							AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
						}
					}
				}
			}
		});

		// Retrofit callbacks run later on the main thread, so on the first creation lastMoveId is
		// still "0" and this returns at once. On a recreated view, the fields keep values from an
		// earlier status response.
		showRatingPopup(); // Check Rating Popup
	}

	private void initView(View view) {
		no_internet_layout = view.findViewById(R.id.drafts_no_internet_layout);
		// Clicks on both views go to onClick.
		view.findViewById(R.id.get_drafts_retry_btn).setOnClickListener(this);
		view.findViewById(R.id.no_internet_image).setOnClickListener(this);
		progressBar = view.findViewById(R.id.progress_bar);
		swipeToRefresh = view.findViewById(R.id.swipe_refresh);
		noContent = view.findViewById(R.id.no_content_layout);
		noContent.setVisibility(View.GONE);
		main_content = view.findViewById(R.id.main_content);

		getHelperEditMoveRequest(); //Check Helper Edit Move Request
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		if (context instanceof HomeActivity) {
			mContext = (HomeActivity) context;
		}
	}

	/**
	 * When offline, both the list container and the empty-state layout are hidden so that only the
	 * no-internet layout shows. Its retry button calls this again.
	 */
	private void loadFirstPage() {
		if (mContext != null) {
			if (AndroidUtils.isNetworkAvailable(mContext)) {
				getSavedMoveDrats(PAGE_START);
				no_internet_layout.setVisibility(View.GONE);
			} else {
				noContent.setVisibility(View.GONE);
				main_content.setVisibility(View.GONE);
				no_internet_layout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Returns the device's default zone ID, for example "Europe/Berlin", which is passed with
	 * every list and status request.
	 */
	private static String getTimeZoneId() {
		TimeZone tz = TimeZone.getDefault();
		return tz.getID();
	}

	private final boolean isTobeEdited = false;
	private final boolean isTobeDeleted = true;
	private final String moveType = "Drafts";
	/* Get move Draft List*/
	private void getSavedMoveDrats(int pageNo) {
		if (getActivity() == null)
			return;

		// customerToken holds the page number as a string, so page 2 is sent as "2".
		String customerToken = String.valueOf(pageNo);
		// The choice is based on initialPageNo rather than pageNo. Refresh, retry and onCreateView
		// reset initialPageNo to PAGE_START before loadFirstPage passes PAGE_START, so the two
		// agree.
		if (initialPageNo == PAGE_START) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
			draftMoveResponseList.add(null);
			myMovesAdapter.notifyItemInserted(draftMoveResponseList.size() - 1);
		}

		// The network call
		ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class)
				.getMoveDrafts(customerToken, getTimeZoneId()).enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				// Stops the refresh spinner whatever status code comes back.
				swipeToRefresh.setRefreshing(false);

				// The status checks are separate ifs rather than else branches, and only a 200
				// with a body updates the list.
				if (response.code() == 500) {
					progressBar.setVisibility(View.GONE);
					AndroidUtils.showToast(mContext, "Internal server error.");
				}

				/* Session logout*/
				if (response.code() == 401) {
					progressBar.setVisibility(View.GONE);
					AppUtils.logoutFromDevice(mContext);
				}

				/* No Draft Data Available*/
				if (response.code() == 204) {
					progressBar.setVisibility(View.GONE);
					// A 204 on a later page removes the placeholder. next_page was cleared before
					// the request and stays false, so paging stops until a refresh.
					if (initialPageNo != PAGE_START) {
						AppUtils.removeLoadingRow(draftMoveResponseList, myMovesAdapter);
					}
					// Checks the current list, so a 204 on a later page keeps the rows already
					// loaded on screen.
					setNoContent();
				}

				if (response.body() != null && response.isSuccessful() && response.code() == 200) {
					if (initialPageNo != PAGE_START) {
						// Drops the placeholder at the last index. The notify uses the new size,
						// which is the placeholder's old index. For example, 10 rows plus the
						// placeholder make size 11; index 10 is removed, the size becomes 10, and
						// notifyItemRemoved(10) is called.
						draftMoveResponseList.remove(draftMoveResponseList.size() - 1);
						myMovesAdapter.notifyItemRemoved(draftMoveResponseList.size());
					} else {
						// The first page replaces the whole list, so a retry does not duplicate
						// rows.
						draftMoveResponseList.clear();
						progressBar.setVisibility(View.GONE);
					}
					JSONObject jsonObject = null;
					try {
						// The Gson body is converted to a string and parsed as a JSONObject. A
						// body that is not an object throws a JSONException, which is caught
						// below.
						jsonObject = new JSONObject(response.body().toString());
						Gson gson = new Gson();
						allSavedDrafts = gson.fromJson(jsonObject.toString(), AllMoveResponse.class);
						draftMoveResponseList.addAll(allSavedDrafts.getDraft_data());
						if(badgeCountUpdate!=null)
						badgeCountUpdate.successCountUpdate(allSavedDrafts.getCustomerMoveCount());
						setNoContent();
						myMovesAdapter.notifyDataSetChanged();

						// The server's flag decides whether reaching the end of the list asks for
						// another page.
						next_page = allSavedDrafts.getNext_page();
						if (initialPageNo == PAGE_START) {
							progressBar.setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call, Throwable t) {
				// By now the fragment may be detached, and getResources would then throw, so the
				// handler returns early.
				if (getActivity() == null || !isAdded())
					return;
				swipeToRefresh.setRefreshing(false);
				progressBar.setVisibility(View.GONE);
				// When removeLoadingRow reports true for a later page, the counter rolls back and
				// paging is re-enabled. For example, if page 3 fails, initialPageNo goes back to
				// 2, and the next scroll to the end asks for page 3 again.
				if (initialPageNo != PAGE_START && AppUtils.removeLoadingRow(draftMoveResponseList, myMovesAdapter)) {
					initialPageNo--;
					next_page = true;
				}
				AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
			}
		});
	}

	/**
	 * The parent must be a MyMovesFragment with a created view; otherwise the cast or the
	 * findViewById call fails.
	 */
	private void showBadgeCountForMyMovesSection(MoveCountData allSavedDrafts) {
		View view = ((MyMovesFragment) getParentFragment()).getView();
		TextView tvCountDraft = view.findViewById(R.id.tvCountDraft);
		tvCountDraft.setText(allSavedDrafts.getCustomerDraftMove());
	}

	/**
	 * Switches between the list container and the empty-state layout based only on whether the
	 * list is empty. A trailing null placeholder counts as content.
	 */
	private void setNoContent() {
		if (draftMoveResponseList.isEmpty()) {
			main_content.setVisibility(View.GONE);
			noContent.setVisibility(View.VISIBLE);
		} else {
			noContent.setVisibility(View.GONE);
			main_content.setVisibility(View.VISIBLE);
		}
	}

	/*delete draft*/
	private void callDeleteDraftApi(final String request_id, final int pos) {
        if (getActivity() == null)
            return;

        // Uses getRetrofitInstanceClient, not the factory used for listing, and passes
        // "draft_deleted" as the second argument.
        Call<JsonElement> call2 = ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class).deleteDraftById(request_id, "draft_deleted");

        // The dialog cannot be cancelled, so it blocks the screen until one of the callbacks
        // dismisses it.
        progressDialog.show();
        call2.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The dialog is dismissed on every response before the status code is examined.
                progressDialog.dismiss();
                if (response.code() == 500) {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(mContext, mContext.getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    progressDialog.dismiss();
                    AppUtils.logoutFromDevice(mContext);
                }
                if (response.body() != null && response.isSuccessful()) {
                    try {
                        // The analytics call is wrapped so that a tracking error cannot stop the
                        // row from being removed.
                        MyApplication.callAnalyticsEvent("moveit_delete_draft", "Request Id - " + request_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A 202 leaves the list unchanged and tells the customer the draft was not
                    // deleted.
                    if (response.code() == 202) {
                        progressDialog.dismiss();
                        AndroidUtils.showToast(mContext, mContext.getString(R.string.draft_not_deleted_txt));
                    } else if (response.code() == 200) {
                        progressDialog.dismiss();
                        // pos is the adapter position captured when delete was tapped, so removing
                        // the right row depends on the list not having shifted since then.
                        draftMoveResponseList.remove(pos);
                        myMovesAdapter.notifyItemRemoved(pos);

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body().toString());
                            String status = (String) jsonObject.get("message");
                            // The empty state is refreshed only when the body parses as an object
                            // with a "message" field; a JSONException skips it.
                            setNoContent();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getActivity() == null || !isAdded())
                    return;
                progressDialog.dismiss();
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

	@Override
	public void onClick(View v) {
		// Only the retry button's ID is handled here. It resets the page counter so the reload is
		// treated as a first load.
		switch (v.getId()) {
			case R.id.get_drafts_retry_btn:
				initialPageNo = PAGE_START;
				loadFirstPage();
				break;
		}
	}

	@Override
	public void editMoves(String request_id, MoveResponse savedDraft) {
		Log.d("222", "~~~DraftMoves~~~" + new Gson().toJson(savedDraft));
		appDBViewModel.delete(null); // delete cache data in local db
		MoveCacheResponse moveCacheResponse = new MoveCacheResponse();
		moveCacheResponse.move_data_type = "is_edit_draft";
		moveCacheResponse.request_id = savedDraft.getRequest_id();
		moveCacheResponse.setItems(savedDraft.getItems());
		// Draft fields arrive as strings and are converted to the cache's numeric types one by
		// one.
		moveCacheResponse.move_type_id = Integer.parseInt(savedDraft.getMove_type_id());
		moveCacheResponse.pickup_address = savedDraft.getPickup_address();
		moveCacheResponse.dropoff_address = savedDraft.getDropoff_address();
		moveCacheResponse.pickup_apartment = savedDraft.getPickup_apartment();
		moveCacheResponse.dropoff_apartment = savedDraft.getDropoff_apartment();
		moveCacheResponse.pickup_lat = String.valueOf(savedDraft.getPickup_lat());
		moveCacheResponse.pickup_long = String.valueOf(savedDraft.getPickup_long());
		moveCacheResponse.dropoff_lat = String.valueOf(savedDraft.getDropoff_lat());
		moveCacheResponse.dropoff_long = String.valueOf(savedDraft.getDropoff_long());

		moveCacheResponse.pickup_stairs = Integer.parseInt(savedDraft.getPickup_stairs());
		moveCacheResponse.drop_off_stairs = Integer.parseInt(savedDraft.getDrop_off_stairs());
		moveCacheResponse.use_pickup_elevator = Integer.parseInt(savedDraft.getUse_pickup_elevator());
		moveCacheResponse.use_dropoff_elevator = Integer.parseInt(savedDraft.getUse_dropoff_elevator());
		moveCacheResponse.ride_with_helper = Integer.parseInt(savedDraft.getRide_with_helper());

		moveCacheResponse.num_of_rider = Integer.parseInt(savedDraft.getNum_of_rider());
		moveCacheResponse.pickup_date = savedDraft.getPickup_date();
		moveCacheResponse.pickup_start_time = savedDraft.getPickup_start_time();
		moveCacheResponse.pickup_end_time = savedDraft.getPickup_end_time();
		// Concatenating with "" stores the zipcode as text; a null reference becomes the string
		// "null".
		moveCacheResponse.pickup_zipcode = "" + savedDraft.getPickup_zipcode();
		moveCacheResponse.dropoff_zipcode = "" + savedDraft.getDropoff_zipcode();
        // estimate_hour is the one field here with a guard: a null or empty value falls back to 0
        // instead of being parsed.
        moveCacheResponse.estimate_hour = AppUtils.isNotNullOrEmpty(savedDraft.getEstimate_hour()) ? Integer.parseInt(savedDraft.getEstimate_hour()) : 0;
		moveCacheResponse.estimate_hour_price = Double.parseDouble(savedDraft.getEstimate_hour_price());

		moveCacheResponse.helping_service_id = Integer.parseInt(savedDraft.getHelping_service_id());
		moveCacheResponse.required_pros = Integer.parseInt(savedDraft.getRequired_pros());
		moveCacheResponse.required_muscle = Integer.parseInt(savedDraft.getRequired_muscle());

		moveCacheResponse.muscle_price = Double.parseDouble(savedDraft.getMuscle_price());
		moveCacheResponse.pros_price = Double.parseDouble(savedDraft.getPros_price());
		moveCacheResponse.dropoff_service_id = Integer.parseInt(savedDraft.getDropoff_service_id());
		moveCacheResponse.total_miles_distance = Double.parseDouble(savedDraft.getTotal_miles_distance());

		moveCacheResponse.is_promocode_applied = Integer.parseInt(savedDraft.getIs_promocode_applied());
		moveCacheResponse.promocode = savedDraft.getPromocode();
		moveCacheResponse.total_amount = Double.parseDouble(savedDraft.getTotal_amount());
		moveCacheResponse.discount_amount = Double.parseDouble(savedDraft.getDiscount_amount());
		moveCacheResponse.promocode_discount = Double.parseDouble(savedDraft.getPromocode_discount());

		moveCacheResponse.service_discount = Double.parseDouble(savedDraft.getService_discount());
		moveCacheResponse.insurance_charge = Double.parseDouble(savedDraft.getInsurance_charge());
		moveCacheResponse.final_price = Double.parseDouble(savedDraft.getFinal_price());
		moveCacheResponse.pickup_address_type = savedDraft.getPickup_address_type();
		moveCacheResponse.pickup_gate_code = savedDraft.getPickup_gate_code();
		moveCacheResponse.dropoff_address_type = savedDraft.getDropoff_address_type();
		moveCacheResponse.dropoff_gate_code = savedDraft.getDropoff_gate_code();

		// The assembly fields are optional. They are set only when present and numeric; otherwise
		// they keep MoveCacheResponse's default values.
		if (savedDraft.getIs_assembly_muscle() != null && AppUtils.isNumeric(savedDraft.getIs_assembly_muscle())) {
			moveCacheResponse.is_assembly_muscle = Integer.parseInt(savedDraft.getIs_assembly_muscle());
		}

		if (savedDraft.getAssembly_muscle_charges() != null && AppUtils.isNumeric(savedDraft.getAssembly_muscle_charges())) {
			moveCacheResponse.assembly_muscle_charges = Integer.parseInt(savedDraft.getAssembly_muscle_charges());
		}

		appDBViewModel.insert(moveCacheResponse);

		Intent intent = new Intent(mContext, SelectMoveActivity.class);
		// The intent carries the request_id from the adapter callback, while the cache entry takes
		// its ID from savedDraft.
		intent.putExtra("request_id", request_id);
		startActivity(intent);
	}

	@Override
	public void deleteMove(final String request_id, final int position, MoveResponse unPayMoveResponse) {
		if (mContext != null) {
			if (AndroidUtils.isNetworkAvailable(mContext)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
				builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>" + "Are you sure you want to delete the draft?" + "</font>"));
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						if (AndroidUtils.isNetworkAvailable(mContext)) {
							callDeleteDraftApi(request_id, position);
						} else {
							AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
						}
					}
				});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					// AlertDialog buttons dismiss the dialog on their own, so Cancel needs no
					// code.
					public void onClick(DialogInterface dialog, int which) {

					}
				});

				AlertDialog alert = builder.create();
				alert.show();
				// The message view is looked up after show() because the dialog's views are
				// created when it is shown.
				TextView textView = alert.findViewById(android.R.id.message);
				Typeface face = Typeface.createFromAsset(mContext.getResources().getAssets(), "fonts/josefinsans_regular.ttf");
				if (textView != null) {
					textView.setTypeface(face);
				}
			} else {
				AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
			}
		}
	}

	@Override
	public void callNewActivity(String request_id, MoveResponse savedDraft) {

	}

	//Check Helper Edit Move Request
	private void getHelperEditMoveRequest() {
		if (getActivity() == null)
			return;
		String timeZoneId = getTimeZoneId();
		ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class).getHelperEditMoveRequest(timeZoneId).enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				if (response.body() != null && response.isSuccessful()) {
					if (response.code() == 200) {
						JSONArray jsonArray = null;
						try {
							jsonArray = new JSONArray(response.body().toString());
							if (jsonArray.length() > 0) {
								JSONObject jsonObject = (JSONObject) jsonArray.get(0);
								String requestId = jsonObject.getString("request_id");
								showEditMoveRequestDialog(requestId);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call, Throwable t) {
				if (getActivity() == null || !isAdded())
					return;
				AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
			}
		});

		// Called right after the enqueue rather than from the callback, so both requests run at
		// the same time and both of their dialogs can appear.
		getCustomrJobRatingStatus(); //Check Rating Popup
	}

	/* Get Rating Details by jobId */
	private String lastMoveId = "0", isAppRatingByMove = "1", isHelperRatingByMove = "1", isHTipByMove = "1";
	/**
	 * A flag of "0" is changed to "1" when the stored skip preference for that prompt equals this
	 * move's ID. For example, with app_rating "0", request_id "57" and app_rating_skip "57", the
	 * app rating prompt is not offered again for move 57.
	 */
	private void getCustomrJobRatingStatus() {
		if (getActivity() == null)
			return;
		String timeZoneId = getTimeZoneId();
		ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class).getCustomerJobRatingStatus(timeZoneId).enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
				if (response.body() != null && response.isSuccessful() && response.code() == 200) {
					try {
						JSONObject jsonObject = new JSONObject(response.body().toString());
						lastMoveId = jsonObject.getString("request_id");
						// Returning here leaves the three flags at their earlier values, but
						// showRatingPopup still stops on lastMoveId "0".
						if (lastMoveId == null || lastMoveId.equals("0")) {
							return;
						}

						isAppRatingByMove = jsonObject.getString("app_rating");
						isHelperRatingByMove = jsonObject.getString("helper_rating");
						isHTipByMove = jsonObject.getString("is_tip");

						PreferenceManager preferenceManager = new PreferenceManager(mContext);
						if (isAppRatingByMove.equals("0") && preferenceManager.getString("app_rating_skip").equals(lastMoveId)) {
							isAppRatingByMove = "1";
						}
						if (isHelperRatingByMove.equals("0") && preferenceManager.getString("helper_rating_skip").equals(lastMoveId)) {
							isHelperRatingByMove = "1";
						}
						if (isHTipByMove.equals("0") && preferenceManager.getString("helper_tip_skip").equals(lastMoveId)) {
							isHTipByMove = "1";
						}
						showRatingPopup(); // Check Rating Popup
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call, Throwable t) {
				if (getActivity() == null || !isAdded())
					return;
				AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
			}
		});
	}

	private String popupType = "0";
	/**
	 * The dialog cannot be cancelled, so only the close icon or the view-details button dismisses
	 * it. It is shown only while the host activity is alive and not finishing.
	 */
	public void showEditMoveRequestDialog(String requestId) {
		popupType = "1";
		Dialog dialog = new Dialog(mContext);
		DialogEditMoveRequestBinding binder = DialogEditMoveRequestBinding.inflate(mContext.getLayoutInflater());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With a transparent window background and full width, the inflated layout's own
		// background spans the screen width.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(binder.getRoot());

		dialog.setCancelable(false);

		binder.imgCancel.setOnClickListener(view -> dialog.dismiss());

		binder.btnViewDetail.setOnClickListener(view -> {
			dialog.dismiss();
			Intent intent = new Intent(mContext, HelperEditedMoveInfoActivity.class);
			intent.putExtra("request_id", String.valueOf(requestId));
			mContext.startActivity(intent);
		});

		if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
			dialog.show();
		}
	}

	// Show Rating Popup
	public void showRatingPopup() {
		try {
			// The rating popups are considered only when a move ID other than "0" was received.
			// isNotNullOrEmpty is used here the same way as in editMoves, where a true result
			// allows parsing, so the negation returns early when there is no usable ID.
			if (mContext == null || !AppUtils.isNotNullOrEmpty(lastMoveId) || lastMoveId.equals("0")) {
				return;
			}

			if (isAppRatingByMove.equals("0")) {
				AppRatingDialog fragment = new AppRatingDialog();
				fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
				fragment.setAppData(lastMoveId, this);
				// Showing a dialog on an activity that is finishing is skipped.
				if (!mContext.isFinishing())
					fragment.show(getChildFragmentManager(), fragment.getTag());
			} else if (isHelperRatingByMove.equals("0")) {
				HelperRatingDialog fragment = new HelperRatingDialog();
				fragment.setCancelable(false);
				fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
				fragment.setRatingDialogViewListener(mContext, this, null, lastMoveId);
				if (!mContext.isFinishing())
					fragment.show(getChildFragmentManager(), fragment.getTag());
			} else if (isHTipByMove.equals("0")) { // For Helper Tip Additional Payment
				// The tip flag is cleared here rather than in a callback, so the tip prompt is
				// offered at most once per status response.
				isHTipByMove = "1";
				HelperTipDialog fragment = new HelperTipDialog();
				fragment.setCancelable(false);
				fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
				fragment.setTipHelperData(mContext, lastMoveId, null);
				if (!mContext.isFinishing())
					fragment.show(getChildFragmentManager(), fragment.getTag());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void successRateHelper(boolean isSuccess) {
		isHelperRatingByMove = "1";
		showRatingPopup();
	}

	// Result of the app rating dialog
	@Override
	public void playstoreRating(Float ratingvalue, String feedBack) {
		isAppRatingByMove = "1";
		if (ratingvalue == 0.0) {
			if (feedBack.isEmpty()) {
				showRatingPopup();
				return;
			}
		}

		String rating = String.valueOf(ratingvalue);
		setAppRatingInfo(rating, feedBack); // set App Rating
		if (ratingvalue >= 4) { // go for play store updateApp
			updateAppIntent();
		}
	}

	private void updateAppIntent() {
		try {
			// If no app can handle the intent, the resulting exception is caught and logged.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* set App Rating Info */
	public void setAppRatingInfo(String rateValue, String feedBack) {
		if (AndroidUtils.isNetworkAvailable(mContext)) {
			ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class).setCustomerAppRating(lastMoveId, rateValue, feedBack).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					if (response.body() != null && response.isSuccessful()) {
						if (response.code() == 200) {
						}
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
				}
			});
		}
		showRatingPopup();
	}
}
