/*
 * Registers every cloud and server drive with the shared DriveRegistry, building each one around
 * the same HTTP client. Drives that also take a repository all get the single instance fetched at
 * the start. The reverseOrder flag only changes which of two groups of repository-backed drives
 * goes first. The remaining drives are then registered in one fixed order.
 */
package com.norvitix.puremusic.media.util

import com.norvitix.puremusic.drive.DriveRegistry
import com.norvitix.puremusic.drive.cdrive.CDrive
import com.norvitix.puremusic.drive.adrive.ADrive
import com.norvitix.puremusic.drive.qdrive.QDrive
import com.norvitix.puremusic.drive.rdrive.RDrive
import com.norvitix.puremusic.drive.x139.X139Drive
import com.norvitix.puremusic.drive.gdrive.GDrive
import com.norvitix.puremusic.drive.onedrive.OneDrive
import com.norvitix.puremusic.drive.fdrive.FDrive
import com.norvitix.puremusic.drive.ddrive.DDrive
import com.norvitix.puremusic.drive.navidrome.NavidromeDrive
import com.norvitix.puremusic.drive.edrive.EDrive
import com.norvitix.puremusic.drive.hdrive.HDrive
import com.norvitix.puremusic.drive.ldrive.LDrive
import com.norvitix.puremusic.drive.wdrive.WDrive
import com.norvitix.puremusic.drive.api.FeiniuDrive
import com.norvitix.puremusic.drive.songloft.SongloftDrive
import com.norvitix.puremusic.drive.pdrive.PDrive
import com.norvitix.puremusic.drive.bdrive.BDrive
import com.norvitix.puremusic.media.cloud.CloudServices

import io.ktor.client.HttpClient

object CloudDriveRegistrar {
    @JvmStatic
    fun registerDrives(client: HttpClient, reverseOrder: Boolean) {
        // Fetched once, so every drive that takes a repository shares this instance, including
        // EDrive and HDrive registered after the branch.
        val repository = CloudServices.repository()
        // The flag only changes the order in which the repository-backed drives are registered
        if (reverseOrder) {
            DriveRegistry.register(CDrive(client, repository))
            DriveRegistry.register(ADrive(client, repository))
            DriveRegistry.register(QDrive(client, repository))
            DriveRegistry.register(RDrive(client, repository))
            DriveRegistry.register(X139Drive(client, repository))
            DriveRegistry.register(GDrive(client, repository))
            DriveRegistry.register(OneDrive(client, repository))
            DriveRegistry.register(FDrive(client, repository))
            DriveRegistry.register(DDrive(client, repository))
        } else {
            DriveRegistry.register(OneDrive(client, repository))
            DriveRegistry.register(FDrive(client, repository))
            DriveRegistry.register(DDrive(client, repository))
            DriveRegistry.register(CDrive(client, repository))
            DriveRegistry.register(ADrive(client, repository))
            DriveRegistry.register(QDrive(client, repository))
            DriveRegistry.register(RDrive(client, repository))
            DriveRegistry.register(X139Drive(client, repository))
            DriveRegistry.register(GDrive(client, repository))
        }
        // These nine are appended after the branched group in the same order on every call, and
        // only EDrive and HDrive among them receive the repository.
        DriveRegistry.register(NavidromeDrive(client))
        DriveRegistry.register(WDrive(client))
        DriveRegistry.register(EDrive(client, repository))
        DriveRegistry.register(HDrive(client, repository))
        DriveRegistry.register(LDrive(client))
        DriveRegistry.register(FeiniuDrive(client))
        DriveRegistry.register(SongloftDrive(client))
        DriveRegistry.register(PDrive(client))
        DriveRegistry.register(BDrive(client))
    }
}
