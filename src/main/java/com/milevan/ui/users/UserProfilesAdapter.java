/*
 * A RecyclerView adapter that lists user profiles, each row showing a name and an avatar, with
 * edit, select and delete actions. Its public fields start empty and are filled from outside:
 * UserProfilesLoadCallback sets profiles, context, helper, cacheManager and editor before calling
 * notifyDataSetChanged. onCreateViewHolder inflates a row binding and attaches the shared
 * ActionHandler. onBindViewHolder binds the profile at that position and attaches three listeners.
 * Row listeners reach this adapter and its fields through ProfileViewHolder.adapter.
 */
package com.milevan.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener5;

import app.util3.AppUtils;

import app.paging2.FavoriteRepository;

import app.databinding.ProfileItemBinding2;

import managers.HistoryCleaner;

import profile.UserProfile;

import actions.ActionHandler;
import handlers.ProfileItemClickListener;
import handlers.ProfileDeleteListener;


import java.util.List;

public final class UserProfilesAdapter extends RecyclerView.Adapter {
    public final ActionHandler clickListener;
    /**
     * Null until the first load; getItemCount then returns 0, so onBindViewHolder is not reached
     * while the list is null.
     */
    public List<UserProfile> profiles;
    /**
     * UserProfileDeleteCallback casts this to ProfileScreenActionListener and skips the list
     * reload when it is null.
     */
    public ProfileActionListener actionListener;
    /**
     * The editor, cacheManager, context and helper fields are filled together by
     * UserProfilesLoadCallback.
     */
    public SharedPreferences.Editor editor;
    public ProfileSelectionListener selectionListener;
    public FavoriteRepository cacheManager;
    public Context context;
    public HistoryCleaner helper;

    public UserProfilesAdapter(ActionHandler listener) {
        this.clickListener = listener;
    }

    @Override
    public final int getItemCount() {
        List<UserProfile> list = this.profiles;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder vHolder = (ProfileViewHolder) holder;
        UserProfilesAdapter adapter = vHolder.adapter;
        // Position is in range because getItemCount reads the same list.
        UserProfile profiles = adapter.profiles.get(position);
        ProfileItemBinding2 itemBinding2 = vHolder.binding;
        itemBinding2.profileName.setText(profiles.getName());
        // The avatar is loaded with the adapter's context field, which holds the UserProfiles
        // screen, not the parent view's context.
        Context context = adapter.context;
        AppUtils.loadUserAvatar(context, profiles.getAvatar(), itemBinding2.profileAvatar);

        // New listeners are made on each bind and capture this profile and position. A whole-list
        // notifyDataSetChanged rebinds every row, so they are rebuilt after each load.
        ActionClickListener5 clickListener = new ActionClickListener5(5, vHolder, profiles);
        itemBinding2.editProfile.setOnClickListener(clickListener);

        ProfileItemClickListener itemRowListener = new ProfileItemClickListener(vHolder, profiles, position);
        itemBinding2.profileItem.setOnClickListener(itemRowListener);

        ProfileDeleteListener deleteListener = new ProfileDeleteListener(0, vHolder, profiles);
        itemBinding2.deleteProfile.setOnClickListener(deleteListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileItemBinding2 itemBinding2 = ProfileItemBinding2.inflate(inflater, parent, false);
        itemBinding2.setActionHandler(this.clickListener);
        return new ProfileViewHolder(itemBinding2);
    }

    /**
     * Has no methods of its own; callers cast it to a concrete listener class to reach its fields.
     */
    public interface ProfileActionListener {
    }

    public interface ProfileSelectionListener {
        void onProfileSelected(ProfileViewHolder holder, UserProfile profile, int position);
    }

    /**
     * Declared as an inner class so that each holder keeps a reference to its adapter, which the
     * adapter field exposes to listeners.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding2 binding;
        public final UserProfilesAdapter adapter = UserProfilesAdapter.this;

        public ProfileViewHolder(@NonNull ProfileItemBinding2 itemBinding2) {
            super(itemBinding2.getRoot());
            this.binding = itemBinding2;
        }
    }
}
