/*
 * Plays the file or URI passed as "video_uri" in a VideoView with standard media controls,
 * starting playback as soon as the view is created; with no arguments nothing is played.
 */
package Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.soldelix.appsaracms.R;

public class VideoView_Fragment extends Fragment_Base_Fragment
{

	View view;
	VideoView video_view;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.video_view_fragment,null);
		bindid(view);
		return view;
	}
	
	private void bindid(View view)
	{
		video_view = (VideoView)view.findViewById(R.id.video_view);

		try
		{
			Bundle args = getArguments();  //get arguments at the starting of Fragment
			if (args != null)
			{
				String uri_video = args.getString("video_uri","");
				MediaController mediaController = new MediaController(getActivity());
				// Anchoring to the video view places the playback controls over it.
				mediaController.setAnchorView(video_view);


				video_view.setMediaController(mediaController);



				video_view.setVideoURI(Uri.parse(uri_video));
				video_view.requestFocus();
				video_view.start();
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}



}
