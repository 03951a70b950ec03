/*
 * Goes through the Videos records of the More singleton, opens each video's link as a URL and
 * passes the response to a SAX parse with this object as handler. The handler builds one Video per
 * entry element, taking the title text and the href of the link whose rel is "alternate", and adds
 * it to a static list that getYouTubeList returns.
 */
package com.youtube;

import android.util.Xml;

import com.android.more.More;
import com.android.more.Video;
import com.android.more.Videos;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads YouTube's XML entry for each video that the More page lists and keeps its title and
 * link. A failed request or parse throws.
 */
public class ParseYouTubeXml extends DefaultHandler
{
	/**
	 * Static, so every instance shares the results, and they last until the next createYouTubeData
	 * call.
	 */
	private static ArrayList<Video> mYouTubeList = new ArrayList<Video>();
	private Video mVideo = null;
	private StringBuffer mStringBuffer = null;
	
	public void createYouTubeData() throws Exception
	{
		// A new list for each run, so a second run drops the earlier videos instead of adding
		// duplicates.
		mYouTubeList = new ArrayList<Video>();
		for(Object mObject : More.getInstance().getArrayList())
		{
			if(mObject instanceof Videos)
			{
				for(Video mMoreVideo : ((Videos) mObject).getVideos())
				{
					// Requests run one after another on the calling thread; a failure ends the
					// loop and leaves the videos parsed so far in the list.
					InputStream is = new URL(mMoreVideo.getLink()).openStream();
					try
					{
						Xml.parse(is, Xml.Encoding.UTF_8, this);
					}
					finally
					{
						// Closes the stream even when the parse throws.
						is.close();
					}
				}
			}
		}
	}
	
	public static ArrayList<Video> getYouTubeList() {
		return mYouTubeList;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		if(localName.equalsIgnoreCase("entry"))
			mVideo = new Video();
		else if(localName.equalsIgnoreCase("title"))
			mStringBuffer = new StringBuffer();
		else if(localName.equalsIgnoreCase("link") && "alternate".equals(attributes.getValue("rel")))
			mVideo.setLink(attributes.getValue("href"));
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		// The buffer exists only between a title's start and end tags, so the text of other
		// elements is dropped; characters can arrive in several chunks, so they are appended.
		if(mStringBuffer != null)
			mStringBuffer.append(ch, start, length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		if(localName.equalsIgnoreCase("title"))
		{
			mVideo.setTitle(mStringBuffer.toString());
			mStringBuffer = null;
		}
		else if(localName.equalsIgnoreCase("entry"))
			mYouTubeList.add(mVideo);
	}
}
