/*
 * Builds a new database helper bound to the stored database on each invoke, with the kind chosen
 * by index, which is fixed at construction. Indices 0 to 11 each map to their own class, and every
 * other value falls through to CountDaoHolder. Nothing is cached, so two invokes give two distinct
 * objects.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int index;
    public final PaintingDataBase_Impl database;

    public DaoFactory(PaintingDataBase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Each switch tests a single index and returns on a match, so the chain behaves like one
        // switch with twelve cases.
        switch (this.index) {
            case 0:
                return new AchievementDaoHolder(this.database);
        }

        switch (this.index) {
            case 1:
                return new ExecuteStateDao(this.database);
        }

        switch (this.index) {
            case 2:
                return new TaskInfoDao(this.database);
        }

        switch (this.index) {
            case 3:
                return new IabInfoDaoHolder(this.database);
        }

        switch (this.index) {
            case 4:
                return new GiftDaoHolder(this.database);
        }

        switch (this.index) {
            case 5:
                return new PictureDao(this.database);
        }

        switch (this.index) {
            case 6:
                return new LuckyFlopDaoHolder(this.database);
        }

        switch (this.index) {
            case 7:
                return new EventQueryDao(this.database);
        }

        switch (this.index) {
            case 8:
                return new GiftDaoHolderB(this.database);
        }

        switch (this.index) {
            case 9:
                return new UnlockTaskDao(this.database);
        }

        switch (this.index) {
            case 10:
                return new ResourceStateDao(this.database);
        }

        switch (this.index) {
            case 11:
                return new ModuleEventDao(this.database);
        }

        // Fallback for any unmatched index: both 12 and -1 yield a CountDaoHolder rather than an
        // error.
        return new CountDaoHolder(this.database);
    }
}
