package com.nokia.maps;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Text suggestions parsed from JSON.
 */
class PlacesTextSuggestionResult
{
	/**
	 * Filled by Gson from the "suggestions" key. A JSON null leaves this field null, which
	 * getSuggestions guards against.
	 */
	@SerializedName("suggestions")
	private List<String> m_suggestions;

	/**
	 * Initialize an empty PlacesTextSuggestionResult instance.
	 */
	public PlacesTextSuggestionResult()
	{
		m_suggestions = new ArrayList<String>();
	}

	/**
	 * Get the suggestions as string list.
	 * @return List of strings with the suggestions, or an empty list if there are none.
	 */
	public final List<String> getSuggestions()
	{
		// When the field is null this returns a new empty list each time, so additions to it are
		// not kept.
		return m_suggestions != null ? m_suggestions : new ArrayList<String>();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlacesTextSuggestionResult other = (PlacesTextSuggestionResult) obj;
		// A null list is equal only to another null list.
		if (m_suggestions == null)
		{
			if (other.m_suggestions != null)
				return false;
		} else if (!m_suggestions.equals(other.m_suggestions))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Example: null suggestions give 31 * 1 + 0 = 31.
		result = prime * result + ((m_suggestions == null) ? 0 : m_suggestions.hashCode());
		return result;
	}
}
