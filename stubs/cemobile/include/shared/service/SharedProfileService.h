// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedProfileService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/profile/Attendance.h"
#include "shared/model/profile/ClassDetails.h"
#include "shared/model/profile/ParentProfile.h"
#include "shared/model/profile/StudentProfile.h"
#include "shared/model/profile/SuperIntendentBio.h"
#include "shared/model/profile/SuperIntendentGallery.h"
namespace CEMobileSDK {
class SharedProfileService {
public:
    Attendance* GetAttendance();
    Attendance* RefreshAttendance();
    ClassDetails* GetClassDetails();
    ClassDetails* RefreshClassDetails();
    SuperIntendentBio* GetSuperIntendentBio();
    SuperIntendentBio* RefreshSuperIntendentBio();
    SuperIntendentGallery* GetSuperIntendentGallery();
    SuperIntendentGallery* RefreshSuperIntendentGallery();
    ParentProfile* GetParentProfile(const char* timeStamp);
    ParentProfile* RefreshParentProfile(const char* timeStamp);
    StudentProfile* GetStudentProfile(const char* timeStamp);
    StudentProfile* RefreshStudentProfile(const char* timeStamp);
};
}  // namespace CEMobileSDK
