/*
 * The list is built once in bindid from the folder's contents at that moment, with each file name
 * as title and its absolute path as URI. A missing or empty folder leaves the RecyclerView without
 * an adapter.
 */
package Fragments;

import LorsaTo.Adapter_lst_video;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldelix.appsaracms.DatabaseHelper;
import com.soldelix.appsaracms.R;

import customeView.RecyclerItemClickListener;
import customeView.WrappableGridLayoutManager;

import get_set.Dynamic_New_Get_Set;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every file in the folder that videos are downloaded into as a playable item. Tapping an item
 * opens VideoView_Fragment for that file.
 */
public class VideoList_Fragment extends Fragment_Base_Fragment
{

	View view;
	RecyclerView recycler_video_list;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.video_list_fragment,null);
		bindid(view);
		return view;
	}
	
	private void bindid(View view)
	{
		recycler_video_list = (RecyclerView)view.findViewById(R.id.recycler_video_list);

		// Any exception, including a null folder from getExternalFilesDir, is printed and leaves
		// the screen empty.
		try
		{
			// Sets DatabaseHelper.DB_PATH, the folder under the external files dir that
			// CustomPlayerControlActivity downloads videos into.
			DatabaseHelper databaseHelper = new DatabaseHelper(getActivity(),"");
			File folder = getActivity().getExternalFilesDir(DatabaseHelper.DB_PATH);
			if(folder.exists())
			{
				// listFiles returns null for a non-directory or an I/O error; the length check
				// then throws and the outer catch handles it.
				File list[] = folder.listFiles();
				if(list.length > 0)
				{
					try
					{
						final List<Dynamic_New_Get_Set> data_video = new ArrayList<>();
						for (int i = 0; i < list.length; i++)
						{
							try
							{
								Dynamic_New_Get_Set video_get_set = new Dynamic_New_Get_Set();
								video_get_set.setVideo_title("" + list[i].getName());
								video_get_set.setVideo_uri(list[i].getAbsolutePath());
								data_video.add(video_get_set);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}

						}

						// A single column, so the grid manager lays the videos out as a vertical
						// list.
						WrappableGridLayoutManager lLayout = new WrappableGridLayoutManager(getActivity(), 1);
						recycler_video_list.setLayoutManager(lLayout);
						recycler_video_list.setNestedScrollingEnabled(false);

						Adapter_lst_video adapter_lst_video = new Adapter_lst_video(getActivity(),data_video);
						recycler_video_list.setAdapter(adapter_lst_video);
						recycler_video_list.addOnItemTouchListener(
								new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener()
								{
									@Override
									public void onItemClick(View view, int position) {

										// position indexes data_video, the same list passed to the
										// adapter; the path travels as the "video_uri" argument
										// and the player is added on top with a back stack entry.
										Dynamic_New_Get_Set item = data_video.get(position);
										Bundle args = new Bundle();

										FragmentTransaction ft = getActivity().getSupportFragmentManager()
												.beginTransaction();
										VideoView_Fragment mFragment = new VideoView_Fragment();
								args.putString("video_uri",item.getVideo_uri());
								mFragment.setArguments(args);
										ft.add(R.id.main_fragment, mFragment);
										ft.addToBackStack(null);
										ft.commit();

									}
								})
						);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
	}


	

}
